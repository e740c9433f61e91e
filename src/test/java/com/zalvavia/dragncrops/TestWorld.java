package com.zalvavia.dragncrops;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod loaded by the host's launcher, a fresh server level from it, and a player in it. */
public class TestWorld {
    public final ServerLevel level;
    public final ServerPlayer player;

    public TestWorld() {
        StandInLauncher.load(DragnCrops.class.getName());
        level = StandInLauncher.newLevel();
        player = new ServerPlayer(level);
    }

    /** A registered item by its path in the mod, or by a full id. */
    public static Item item(String name) {
        // RegistrationTest expects null here for a name with no item.
        return ForgeRegistries.ITEMS.getValue(id(name));
    }

    public static Block block(String name) {
        return ForgeRegistries.BLOCKS.getValue(id(name));
    }

    private static ResourceLocation id(String name) {
        // A name with a colon, such as "minecraft:stone", is a full id; others, such as "rice",
        // get MOD_ID.
        return name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(DragnCrops.MOD_ID, name);
    }

    public BlockState state(BlockPos pos) {
        return level.m_8055_(pos);
    }

    public void set(BlockPos pos, Block block) {
        level.m_46597_(pos, block.m_49966_());
    }

    /** The player, sneaking or not, holds the stack and uses it on a face of the block at pos. */
    public InteractionResult use(ItemStack stack, BlockPos pos, Direction face, boolean sneaking) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        // This is set on every call, since the player is shared and the flag would otherwise carry
        // over.
        player.m_20260_(sneaking);
        // The hit point is the block's centre, whatever the face.
        Vec3 hit = new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D);
        return stack.m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(hit, face, pos, false)));
    }

    public void randomTicks(BlockPos pos, int count) {
        for (int i = 0; i < count; i++) level.randomTick(pos);
    }

    public void ticks(int count) {
        for (int i = 0; i < count; i++) level.tick();
    }
}
