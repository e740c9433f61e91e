/*
 * Exercises the distiller through a TestWorld. A fixture places the block as a player would and
 * seeds its slots; the tests then drive ticks, menu quick-moves, saving and loading, block
 * replacement, rotation and item-handler capabilities, and check slot contents. Slot indices
 * follow the distiller's layout: add-in 0, mash 1, output 2 and liquid 3. The first and fourth
 * tests both pin a brew to 12001 ticks, counted from the first tick that finds every input.
 */
package com.zalvavia.dragncrops;

import static org.junit.jupiter.api.Assertions.*;

import com.zalvavia.dragncrops.blocks.custom.crafting.DistillerBlock;
import com.zalvavia.dragncrops.blocks.custom.entity.DistillerBlockEntity;
import com.zalvavia.dragncrops.common.gui.DistillerMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import org.junit.jupiter.api.Test;

class DistillerTest {
    /**
     * At y 1, so the block under it at y 0 can be clicked to place the distiller.
     */
    private static final BlockPos POS = new BlockPos(0, 1, 0);
    private final TestWorld world = new TestWorld();

    private static ItemStack stack(String name, int count) {
        return new ItemStack(TestWorld.item(name), count);
    }

    /** The distiller placed by a player facing west, its entity filled with the given slots. */
    private DistillerBlockEntity distiller(ItemStack... slots) {
        // Clears POS first because one test calls the fixture repeatedly at the same position, and
        // each case needs a freshly placed distiller.
        world.set(POS, Blocks.f_50016_);
        world.set(POS.m_7495_(), Blocks.f_50493_);
        // Yaw 90 is the look the fixture's doc calls west; the first test expects the placed
        // distiller to face EAST.
        world.player.m_146922_(90);
        // Clicks the top face of the block below without sneaking, so the distiller lands at POS.
        world.use(stack("distiller", 1), POS.m_7495_(), Direction.UP, false);
        DistillerBlockEntity entity = (DistillerBlockEntity) world.level.m_7702_(POS);
        // Writes straight into the entity, bypassing the menu; only the first slots.length slots
        // are set, and the rest keep the new entity's contents.
        for (int i = 0; i < slots.length; i++) entity.m_6836_(i, slots[i]);
        return entity;
    }

    @Test
    void aPlayerBrewsCherryMoonshine() {
        DistillerBlockEntity entity = distiller();
        BlockState state = world.state(POS);
        assertEquals(Direction.EAST, state.m_61143_(DistillerBlock.FACING));
        // Calls the block's use method directly with a hit on its top face, which leaves the
        // opened menu in the player's container field.
        state.m_60734_().m_6227_(state, world.level, POS, world.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, POS, false));
        DistillerMenu menu = (DistillerMenu) world.player.f_36096_;
        // 40 = 4 distiller slots + 27 inventory slots + 9 hotbar slots.
        assertEquals(40, menu.f_38839_.size());
        String[] inputs = {"cherries", "mash", "minecraft:water_bucket"};
        for (String input : inputs) {
            // Inventory index 0 is the first hotbar slot, menu slot 4 + 27 = 31. Each quick-move
            // therefore pushes the stack into the distiller: cherries fill slot 0, mash skips the
            // occupied slot 0 into 1, and the water bucket skips the output and ends in 3.
            world.player.m_150109_().m_6836_(0, stack(input, input.equals("mash") ? 3 : 2));
            menu.m_7648_(world.player, 31);
        }
        // No tick has run yet, so the moved counts (2 and 3) are still whole.
        assertEquals(2, entity.m_8020_(0).m_41613_());
        assertEquals(3, entity.m_8020_(1).m_41613_());
        assertTrue(entity.m_8020_(3).m_150930_(TestWorld.item("minecraft:water_bucket")));

        world.ticks(12000);
        assertTrue(entity.m_8020_(2).m_41619_());
        // One tick before the brew completes, the menu's first data value reads 1.
        assertEquals(1, menu.dataSlots.get(0).m_6413_(0));
        world.ticks(1);
        assertEquals(1, entity.m_8020_(2).m_41613_());
        assertTrue(entity.m_8020_(2).m_150930_(TestWorld.item("cherry_moonshine")));

        // Replaces what the first brew left in the liquid slot, so a second brew can start.
        entity.m_6836_(3, stack("minecraft:water_bucket", 1));
        // After the second brew the output holds 2, and mash has gone from 3 to 1, one per brew.
        world.ticks(12001);
        assertEquals(2, entity.m_8020_(2).m_41613_());
        assertEquals(1, entity.m_8020_(1).m_41613_());
        // A machine slot quick-moves into player slots last first, so both moonshines land in menu
        // slot 39, which is inventory index 8, and the output empties.
        menu.m_7648_(world.player, 2);
        assertTrue(entity.m_8020_(2).m_41619_());
        assertEquals(2, world.player.m_150109_().m_8020_(8).m_41613_());
    }

    @Test
    void eachBrewTakesOneLiquidAndGivesTheBucketBackWhenItRunsOut() {
        // Two water buckets and enough add-in and mash for three brews.
        DistillerBlockEntity entity = distiller(stack("minecraft:apple", 3), stack("mash", 3), ItemStack.f_41583_, stack("minecraft:water_bucket", 2));
        world.ticks(1);
        // The first tick starts a brew and takes one of the two water buckets.
        assertEquals(1, entity.m_8020_(3).m_41613_());
        assertTrue(entity.m_8020_(3).m_150930_(TestWorld.item("minecraft:water_bucket")));
        // By now the first brew has finished and a second has started on the last water bucket,
        // leaving one empty bucket in slot 3.
        world.ticks(12001);
        assertTrue(entity.m_8020_(2).m_150930_(TestWorld.item("apple_moonshine")));
        assertTrue(entity.m_8020_(3).m_150930_(TestWorld.item("minecraft:bucket")));
        assertEquals(1, entity.m_8020_(3).m_41613_());
        // The second brew finishes and no third one starts: the liquid slot holds only a bucket,
        // although 3 - 2 = 1 apple remains.
        world.ticks(12001);
        assertEquals(2, entity.m_8020_(2).m_41613_());
        assertNull(entity.brewingCurrently);
        assertEquals(1, entity.m_8020_(0).m_41613_());
        assertTrue(entity.m_8020_(3).m_150930_(TestWorld.item("minecraft:bucket")));
        // Refilling the liquid restarts brewing on the next tick, which takes the last apple and
        // again leaves a bucket behind.
        entity.m_6836_(3, stack("minecraft:water_bucket", 1));
        world.ticks(1);
        assertNotNull(entity.brewingCurrently);
        assertEquals(0, entity.m_8020_(0).m_41613_());
        assertTrue(entity.m_8020_(3).m_150930_(TestWorld.item("minecraft:bucket")));
    }

    @Test
    void noBrewStartsWithoutAnInputOrRoomForTheMoonshine() {
        // Each row removes one requirement: no add-in, no mash, no liquid (a two-element row
        // leaves slots 2 and 3 empty), an output already holding 16 cherry moonshine, and an
        // output holding a different moonshine.
        ItemStack[][] cases = {
                {ItemStack.f_41583_, stack("mash", 1), ItemStack.f_41583_, stack("minecraft:water_bucket", 1)},
                {stack("cherries", 1), ItemStack.f_41583_, ItemStack.f_41583_, stack("minecraft:water_bucket", 1)},
                {stack("cherries", 1), stack("mash", 1)},
                {stack("cherries", 1), stack("mash", 1), stack("cherry_moonshine", 16), stack("minecraft:water_bucket", 1)},
                {stack("cherries", 1), stack("mash", 1), stack("apple_moonshine", 1), stack("minecraft:water_bucket", 1)}};
        for (ItemStack[] slots : cases) {
            DistillerBlockEntity entity = distiller(slots);
            world.ticks(1);
            assertNull(entity.brewingCurrently);
            // Unchanged counts show nothing was consumed; an empty slot compares as count 0.
            for (int i = 0; i < slots.length; i++) assertEquals(slots[i].m_41613_(), entity.m_8020_(i).m_41613_());
        }
    }

    @Test
    void aSavedBrewResumesWhereItWas() {
        DistillerBlockEntity entity = distiller(stack("cherries", 2), stack("mash", 2), ItemStack.f_41583_, stack("minecraft:water_bucket", 1));
        // 101 ticks into the brew.
        world.ticks(101);
        // A new entity is loaded from the old one's saved tag and put into the level in its place.
        DistillerBlockEntity loaded = new DistillerBlockEntity(POS, world.state(POS));
        loaded.m_142466_(entity.m_187482_());
        world.level.m_151523_(loaded);
        // The add-in already consumed and the emptied bucket carry over in the saved tag.
        assertEquals(1, loaded.m_8020_(0).m_41613_());
        assertTrue(loaded.m_8020_(3).m_150930_(TestWorld.item("minecraft:bucket")));
        // 101 + 11899 = 12000, one tick short of completion, so saved progress resumes rather than
        // restarting.
        world.ticks(11899);
        assertTrue(loaded.m_8020_(2).m_41619_());
        world.ticks(1);
        assertTrue(loaded.m_8020_(2).m_150930_(TestWorld.item("cherry_moonshine")));
    }

    @Test
    void contentsDropOnlyWhenAnotherBlockReplacesTheDistiller() {
        DistillerBlockEntity entity = distiller(stack("cherries", 2), stack("mash", 3));
        // Setting a rotated state of the same block keeps the entity and its contents and drops
        // nothing.
        world.level.m_46597_(POS, world.state(POS).m_60717_(Rotation.CLOCKWISE_180));
        assertTrue(world.level.droppedItems.isEmpty());
        assertSame(entity, world.level.m_7702_(POS));
        assertEquals(2, entity.m_8020_(0).m_41613_());
        // Replacing the distiller with another block drops both stacks in slot order, so the mash,
        // count 3, is second.
        world.set(POS, Blocks.f_50069_);
        assertEquals(2, world.level.droppedItems.size());
        assertEquals(3, world.level.droppedItems.get(1).m_41613_());
    }

    @Test
    void facingTurnsAndNoFaceExposesSlots() {
        DistillerBlockEntity entity = distiller(stack("cherries", 1));
        BlockState east = world.state(POS);
        DistillerBlock block = (DistillerBlock) east.m_60734_();
        // Turning EAST clockwise by 90 gives SOUTH; mirroring FRONT_BACK flips it to WEST, while
        // LEFT_RIGHT leaves it EAST.
        assertEquals(Direction.SOUTH, east.m_60717_(Rotation.CLOCKWISE_90).m_61143_(DistillerBlock.FACING));
        assertEquals(Direction.WEST, block.m_6943_(east, Mirror.FRONT_BACK).m_61143_(DistillerBlock.FACING));
        assertEquals(Direction.EAST, block.m_6943_(east, Mirror.LEFT_RIGHT).m_61143_(DistillerBlock.FACING));
        // Every face's item handler reports 0 slots.
        for (Direction face : Direction.values()) {
            assertEquals(0, entity.getCapability(ForgeCapabilities.ITEM_HANDLER, face).resolve().orElseThrow().getSlots());
        }
    }
}
