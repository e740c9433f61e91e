/*
 * Places the mod's food blocks through a TestWorld the way a player would, then checks how they
 * ferment or dry, stack up, sit in water and refuse bad placements. Jar and hanging foods share
 * assertTurnsInto, which expects EAST facing from a player at yaw 90 and a change after exactly
 * 101 random ticks. Block names come from JARS and HANGING with prefixes: unfermented_ or undried_
 * before the change, and fermented_ or dried_ after it.
 */
package com.zalvavia.dragncrops;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalvavia.dragncrops.blocks.custom.food.AppleBlock;
import com.zalvavia.dragncrops.blocks.custom.food.DriedBase;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class FoodBlocksTest {
    /**
     * Twelve names; each is tested at its own x position, two apart.
     */
    static final String[] JARS = {"apple_mead", "beetroot_mead", "crimsonberry_mead", "goldenberry_mead", "grape_mead", "honey_mead", "magma_cream_mead", "mango_mead", "melon_mead", "plum_mead", "raspberry_mead", "pickles"};
    static final String[] HANGING = {"mushroom_jerky", "mutton_sausage", "pork_sausage"};
    /**
     * JUnit builds a new instance per test, so each test gets a fresh world.
     */
    final TestWorld w = new TestWorld();

    /** Stone at pos, and a stack of the named item. */
    ItemStack ground(BlockPos pos, String item) {
        w.set(pos, Blocks.f_50069_);
        // A stack of 64 makes later counts easy to check: 64 - 2 = 62 after two apple uses, and 64
        // - 16 = 48 after a full pile.
        return new ItemStack(TestWorld.item(item), 64);
    }

    /** The player looks west, so what it places faces east. */
    void assertTurnsInto(BlockPos pos, String from, String to) {
        // Compares whole states, so every property except FACING, FERMENT_TIME included, must be
        // at its default; the block name serves as the failure message.
        assertEquals(TestWorld.block(from).m_49966_().m_61124_(DriedBase.FACING, Direction.EAST), w.state(pos), from);
        // FERMENT_TIME counts each random tick; at 100 the block is unchanged, and the 101st tick
        // swaps it for the target block with its facing kept.
        w.randomTicks(pos, 100);
        assertEquals(100, w.state(pos).m_61143_(DriedBase.FERMENT_TIME), from);
        w.randomTicks(pos, 1);
        assertEquals(TestWorld.block(to).m_49966_().m_61124_(DriedBase.FACING, Direction.EAST), w.state(pos), from);
    }

    @Test
    void eachJarPlacedBySneakingFermentsAfter101RandomTicks() {
        w.player.m_146922_(90);
        for (int i = 0; i < JARS.length; i++) {
            BlockPos pos = new BlockPos(i * 2, 0, 0);
            // A sneaking use on the top face must pass m_19077_, and the jar appears one block
            // above the clicked stone.
            assertTrue(w.use(ground(pos, "unfermented_" + JARS[i]), pos, Direction.UP, true).m_19077_());
            assertTurnsInto(pos.m_7494_(), "unfermented_" + JARS[i], "fermented_" + JARS[i]);
        }
    }

    @Test
    void eachHangingFoodPlacedOnAWallDriesAfter101RandomTicks() {
        w.player.m_146922_(90);
        for (int i = 0; i < HANGING.length; i++) {
            // Three apart on x and at y 5; a sneaking click on the east face hangs the food on the
            // block's east side.
            BlockPos wall = new BlockPos(i * 3, 5, 0);
            assertTrue(w.use(ground(wall, "undried_" + HANGING[i]), wall, Direction.EAST, true).m_19077_());
            assertTurnsInto(wall.m_121945_(Direction.EAST), "undried_" + HANGING[i], "dried_" + HANGING[i]);
        }
    }

    @Test
    void applePileGrowsByUseSitsInWaterAndGoesWithItsGround() {
        BlockPos ground = new BlockPos(0, 0, 0), pile = ground.m_7494_();
        ItemStack apples = ground(ground, "apple_pile");
        // The first sneaking use on the ground places a pile of one above it; the second use, not
        // sneaking and aimed at the pile, adds one: APPLES 2, stack 62.
        w.use(apples, ground, Direction.UP, true);
        w.use(apples, pile, Direction.UP, false);
        assertEquals(2, w.state(pile).m_61143_(AppleBlock.APPLES));
        assertFalse(w.state(pile).m_61143_(AppleBlock.WATERLOGGED));
        assertEquals(62, apples.m_41613_());
        // With its ground removed, the pile position must then pass m_60795_, as the test name
        // says the pile goes with its ground.
        w.set(ground, Blocks.f_50016_);
        assertTrue(w.state(pile).m_60795_());

        BlockPos wet = new BlockPos(5, 0, 0);
        ground(wet, "apple_pile");
        // With a default-state f_49990_ block in the pile spot, the placed pile becomes
        // WATERLOGGED and schedules no tick by itself.
        w.set(wet.m_7494_(), Blocks.f_49990_);
        w.use(apples, wet, Direction.UP, true);
        assertTrue(w.state(wet.m_7494_()).m_61143_(AppleBlock.WATERLOGGED));
        assertTrue(w.level.scheduledTicks.isEmpty());
        // Changing a neighbour schedules a tick at the pile for the Fluids.f_76193_ fluid.
        w.set(wet.m_7494_().m_121945_(Direction.EAST), Blocks.f_50069_);
        assertTrue(w.level.scheduledTicks.stream().anyMatch(t -> t.pos().equals(wet.m_7494_()) && t.fluid() == Fluids.f_76193_));
    }

    @Test
    void gelatinIsPlacedWithItsFourBoxesAndIsNoPathOrFullBlock() {
        BlockPos pos = new BlockPos(0, 1, 0);
        w.use(ground(pos.m_7495_(), "gelatin"), pos.m_7495_(), Direction.UP, false);
        BlockState state = w.state(pos);
        Block gelatin = TestWorld.block("gelatin");
        assertSame(gelatin, state.m_60734_());
        // Four boxes in sixteenths, compared as sets so the shape's box order does not matter; for
        // example, the base spans 4/16 to 12/16 across and is 1/16 tall.
        assertEquals(Set.of(new AABB(3 / 16.0, 5 / 16.0, 3 / 16.0, 13 / 16.0, 11 / 16.0, 13 / 16.0), new AABB(4 / 16.0, 0, 4 / 16.0, 12 / 16.0, 1 / 16.0, 12 / 16.0),
                new AABB(6 / 16.0, 1 / 16.0, 6 / 16.0, 10 / 16.0, 4 / 16.0, 10 / 16.0), new AABB(2 / 16.0, 4 / 16.0, 2 / 16.0, 14 / 16.0, 5 / 16.0, 14 / 16.0)),
                Set.copyOf(state.m_60808_(w.level, pos).m_83299_()));
        // Neither a LAND path nor m_180643_ holds for the gelatin.
        assertFalse(gelatin.m_7357_(state, w.level, pos, PathComputationType.LAND));
        assertFalse(gelatin.m_180643_(state, w.level, pos));
    }

    @Test
    void placementRules() {
        BlockPos stone = new BlockPos(0, 5, 0);
        // A column at z 1, y 4 to 6, set beside the stone before the placement checks.
        for (int y = 4; y < 7; y++) w.set(new BlockPos(0, y, 1), Blocks.f_50069_);
        ItemStack mead = ground(stone, "unfermented_apple_mead");
        // A jar needs both sneaking and the top face: a non-sneaking use on the top and a sneaking
        // use on the north face each fail.
        assertFalse(w.use(mead, stone, Direction.UP, false).m_19077_());
        assertFalse(w.use(mead, stone, Direction.NORTH, true).m_19077_());
        for (String food : HANGING) {
            ItemStack stack = new ItemStack(TestWorld.item("undried_" + food));
            // Hanging foods refuse the top and bottom faces even when sneaking.
            assertFalse(w.use(stack, stone, Direction.UP, true).m_19077_(), food);
            assertFalse(w.use(stack, stone, Direction.DOWN, true).m_19077_(), food);
            // Looking west at the north face still hangs it on that face.
            w.player.m_146922_(90);
            assertTrue(w.use(stack, stone, Direction.NORTH, true).m_19077_(), food);
            assertEquals(Direction.NORTH, w.state(stone.m_121945_(Direction.NORTH)).m_61143_(DriedBase.FACING), food);
            // Cleared and the yaw reset so each hanging food starts from the same world.
            w.set(stone.m_121945_(Direction.NORTH), Blocks.f_50016_);
            w.player.m_146922_(0);
        }

        BlockPos ground = new BlockPos(5, 0, 0), pile = ground.m_7494_();
        ItemStack apples = ground(ground, "apple_pile");
        // Seventeen uses: the first sneaks onto the ground, the other 16 go onto the pile. The
        // pile stops at 16 apples and the stack at 48, so the 17th use took nothing and placed
        // nothing above.
        for (int i = 0; i < 17; i++) w.use(apples, i == 0 ? ground : pile, Direction.UP, i == 0);
        assertEquals(16, w.state(pile).m_61143_(AppleBlock.APPLES));
        assertEquals(48, apples.m_41613_());
        assertTrue(w.state(pile.m_7494_()).m_60795_());

        BlockPos flowing = new BlockPos(9, 0, 0);
        ground(flowing, "apple_pile");
        // With f_61422_ set to 1 rather than the default state, the placed pile is not
        // WATERLOGGED.
        w.level.m_46597_(flowing.m_7494_(), Blocks.f_49990_.m_49966_().m_61124_(BlockStateProperties.f_61422_, 1));
        w.use(apples, flowing, Direction.UP, true);
        assertFalse(w.state(flowing.m_7494_()).m_61143_(AppleBlock.WATERLOGGED));
    }
}
