// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks that the mod's code, tags, features and drivers name. */
public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().m_60910_().replaceable()) {
        @Override
        public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
            return Shapes.m_83040_();
        }
    });
    public static final Block f_50069_ = register("stone", new Block(Properties.m_284310_().m_60913_(1.5F, 6.0F)));
    public static final Block f_50493_ = register("dirt", new Block(Properties.m_284310_().m_60978_(0.5F)));
    public static final Block f_50440_ = register("grass_block", new Block(Properties.m_284310_().m_60978_(0.6F)));
    /** Farmland is 15 sixteenths tall, as in the game. */
    public static final Block f_50093_ = register("farmland", new Block(Properties.m_284310_().m_60978_(0.6F)) {
        // There is no moisture state or drying here, unlike the game's farmland, which keeps a
        // moisture level from 0 to 7.
        @Override
        public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
            return Block.m_49796_(0, 0, 0, 16, 15, 16);
        }
    });
    public static final Block f_49999_ = register("oak_log", new Block(Properties.m_284310_().m_60978_(2.0F)));
    public static final Block f_50374_ = register("slime_block", new Block(Properties.m_284310_().m_60955_()));
    /** Level 0 is a source; higher levels are flowing water. */
    public static final Block f_49990_ = register("water", new Block(Properties.m_284310_().m_60910_().replaceable()) {
        @Override
        protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
            builder.m_61104_(BlockStateProperties.f_61422_);
        }

        @Override
        public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
            return Shapes.m_83040_();
        }

        @Override
        public FluidState m_5888_(BlockState state) {
            int level = state.m_61143_(BlockStateProperties.f_61422_);
            // Any nonzero level gives flowing water's default state, unlike the game, where levels
            // 1 to 7 give an amount of 8 minus the level and higher levels give falling water.
            return level == 0 ? Fluids.f_76193_.m_76068_(false) : Fluids.f_76192_.m_76145_();
        }
    });

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        return block;
    }
}
