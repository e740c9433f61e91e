// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.registries.ForgeRegistries;

/** One combination of a block's property values; its behaviour is the block's. */
public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;
    private final StateDefinition<Block, BlockState> definition;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values, StateDefinition<Block, BlockState> definition) {
        this.block = block;
        this.values = values;
        this.definition = definition;
    }

    public Block m_60734_() { return block; }

    public boolean m_60713_(Block other) { return block == other; }

    public boolean m_204336_(TagKey<Block> tag) {
        return ForgeRegistries.BLOCKS.tagContains(tag.location(), block);
    }

    public <T extends Comparable<T>> boolean m_61138_(Property<T> property) {
        return values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this);
        if (!property.m_6908_().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this + ", it is not an allowed value");
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return definition.lookup(changed);
    }

    /**
     * Only the block f_50016_ counts as air here; in Minecraft the answer is a flag set through
     * the block's properties, so more than one block can give true.
     */
    public boolean m_60795_() { return block == net.minecraft.world.level.block.Blocks.f_50016_; }

    public boolean m_60710_(LevelReader level, BlockPos pos) { return block.m_7898_(this, level, pos); }

    public BlockState m_60717_(Rotation rotation) { return block.m_6843_(this, rotation); }

    public FluidState m_60819_() { return block.m_5888_(this); }

    public boolean m_60815_() { return block.canOcclude(); }

    public boolean m_60823_() { return block.m_6724_(this); }

    public boolean m_60629_(BlockPlaceContext context) { return block.m_6864_(this, context); }

    public VoxelShape m_60808_(BlockGetter level, BlockPos pos) {
        return block.m_5940_(this, level, pos, CollisionContext.m_82749_());
    }

    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
        return block.m_5939_(this, level, pos, CollisionContext.m_82749_());
    }

    /** Sturdy when the support shape covers the whole face. */
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction direction) {
        // The face is sampled on a 64 by 64 grid of points, so a gap that falls between samples
        // still passes, where Minecraft checks the face shape exactly.
        return block.m_7947_(this, level, pos).m_83263_(direction).covers(0.0D, 0.0D, 1.0D, 1.0D);
    }

    /** No offset types are set by the mod's blocks, so no state is offset. */
    public Vec3 m_60824_(BlockGetter level, BlockPos pos) {
        return Vec3.f_82478_;
    }

    /** Forge: the plant that would stand here (cactus and sugar cane rules are not rebuilt) asks its own ground rule. */
    public boolean canSustainPlant(BlockGetter level, BlockPos pos, Direction facing, IPlantable plantable) {
        return plantable.getPlant(level, pos.m_121945_(facing)).m_60734_() instanceof BushBlock bush && bush.m_6266_(this, level, pos);
    }

    @Override
    public String toString() {
        return ForgeRegistries.BLOCKS.getKey(block) + values.toString();
    }
}
