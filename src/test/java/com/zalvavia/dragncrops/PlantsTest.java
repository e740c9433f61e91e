/*
 * Checks the mod's crops, bush, fruit leaves and saplings in a TestWorld. Each test sets ground
 * blocks and plants an item through the player's use. It then drives growth with random ticks,
 * world ticks or bone meal, and reads state properties and shapes. GROUND sits at height 64 with
 * ON just above it. The test instance keeps one bone meal stack whose count shows how many uses
 * were spent.
 */
package com.zalvavia.dragncrops;

import static com.zalvavia.dragncrops.blocks.crop.base.FruitLeaves.AGE;
import static com.zalvavia.dragncrops.blocks.crop.base.FruitLeaves.DISTANCE;
import static com.zalvavia.dragncrops.blocks.crop.base.FruitLeaves.PERSISTENT;
import static com.zalvavia.dragncrops.blocks.crop.base.FruitLeaves.WATERLOGGED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalvavia.dragncrops.blocks.crop.base.OBushBlock;
import com.zalvavia.dragncrops.blocks.crop.base.OCropBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import org.junit.jupiter.api.Test;

class PlantsTest {
    /**
     * Loops put tree i at x = 3 * i, leaving x = 3 * i + 1 free for its log before the next tree.
     */
    private static final String[] TREES = {"cherry", "coconut", "green_apple", "lime", "mango", "plum", "red_apple", "yellow_apple"};
    private static final BlockPos GROUND = new BlockPos(0, 64, 0), ON = GROUND.m_7494_();
    private final TestWorld world = new TestWorld();
    private final Block AIR = TestWorld.block("minecraft:air"), DIRT = TestWorld.block("minecraft:dirt"), LOG = TestWorld.block("minecraft:oak_log");
    private final Block STONE = TestWorld.block("minecraft:stone"), FARMLAND = TestWorld.block("minecraft:farmland");
    /**
     * Shared by every boneMeal call in a test, so its count falls across calls: four uses leave
     * 60.
     */
    private final ItemStack boneMeal = new ItemStack(TestWorld.item("minecraft:bone_meal"), 64);

    /** Sets the ground and plants the item on its top face. */
    private InteractionResult plant(BlockPos ground, Block block, String item) {
        world.set(ground, block);
        return world.use(new ItemStack(TestWorld.item(item)), ground, Direction.UP, false);
    }

    private InteractionResult boneMeal(BlockPos pos) {
        return world.use(boneMeal, pos, Direction.UP, false);
    }

    /**
     * The shape comes from the empty collision context, and m_83215_ of that shape is compared in
     * block units from 0 to 1.
     */
    private AABB bounds(BlockPos pos) {
        return world.state(pos).m_60734_().m_5940_(world.state(pos), world.level, pos, CollisionContext.m_82749_()).m_83215_();
    }

    @Test
    void fruitLeavesArePlacedInWaterByALogRipenAndDripInRain() {
        for (int i = 0; i < TREES.length; i++) {
            BlockPos ground = GROUND.m_7918_(3 * i, 0, 0), pos = ground.m_7494_();
            // Water is placed first so the leaves come out WATERLOGGED. The log east of pos makes
            // DISTANCE 1.
            world.level.m_46597_(pos, TestWorld.block("minecraft:water").m_49966_());
            world.set(pos.m_121945_(Direction.EAST), LOG);
            plant(ground, STONE, TREES[i] + "_leaves");
            assertSame(TestWorld.block(TREES[i] + "_leaves"), world.state(pos).m_60734_(), TREES[i]);
            assertTrue(world.state(pos).m_61143_(PERSISTENT) && world.state(pos).m_61143_(WATERLOGGED), TREES[i]);
            assertEquals(1, world.state(pos).m_61143_(DISTANCE), TREES[i]);
            // 200 random ticks bring every kind of leaves to AGE 3 and no further.
            world.randomTicks(pos, 200);
            assertEquals(3, world.state(pos).m_61143_(AGE), TREES[i]);
        }
        world.level.raining = true;
        // ON holds the cherry leaves, the first tree. With rain, 100 calls give no particle over
        // stone, and at least one once the ground below is air.
        for (int i = 0; i < 100; i++) world.state(ON).m_60734_().m_214162_(world.state(ON), world.level, ON, world.level.f_46441_);
        assertTrue(world.level.particles.isEmpty(), "stone below has a sturdy top");
        world.set(GROUND, AIR);
        for (int i = 0; i < 100; i++) world.state(ON).m_60734_().m_214162_(world.state(ON), world.level, ON, world.level.f_46441_);
        assertFalse(world.level.particles.isEmpty());
    }

    @Test
    void leavesDecayOnlyWhenNaturalAndFarAndRipenOnlyInLight() {
        Block leaves = TestWorld.block("plum_leaves");
        // Set straight into the level, the leaves keep their default state, with DISTANCE 7. One
        // random tick removes them even at AGE 3.
        world.level.m_46597_(ON, leaves.m_49966_().m_61124_(AGE, 3));
        world.randomTicks(ON, 1);
        assertSame(AIR, world.state(ON).m_60734_(), "natural leaves at distance 7 decay, ripe or not");

        world.set(ON, leaves);
        world.set(ON.m_121945_(Direction.EAST), LOG);
        // DISTANCE stays 7 when the leaves are set beside a log and becomes 1 only after a world
        // tick.
        assertEquals(7, world.state(ON).m_61143_(DISTANCE));
        world.ticks(1);
        assertEquals(1, world.state(ON).m_61143_(DISTANCE));
        // At brightness 8 nothing ripens in 200 random ticks, while the kept leaves below ripen at
        // 9.
        world.level.brightness = 8;
        world.randomTicks(ON, 200);
        assertEquals(0, world.state(ON).m_61143_(AGE), "too dark to ripen");

        BlockPos kept = ON.m_7918_(5, 0, 0);
        // PERSISTENT leaves with no log near stay through 200 random ticks and still ripen. Their
        // m_60823_ is false.
        world.level.m_46597_(kept, leaves.m_49966_().m_61124_(PERSISTENT, true));
        world.level.brightness = 9;
        world.randomTicks(kept, 200);
        assertEquals(3, world.state(kept).m_61143_(AGE), "persistent leaves at distance 7 stay and ripen");
        assertFalse(world.state(kept).m_60823_());
    }

    @Test
    void blueberryBushGrowsOnDirtWithLightAndBoneMealAndDiesWithoutGround() {
        // On dirt the bush starts at AGE 0 with a shape 10/16 wide and half a block tall.
        assertTrue(plant(GROUND, DIRT, "blueberry").m_19077_());
        assertEquals(0, world.state(ON).m_61143_(OBushBlock.AGE));
        assertEquals(new AABB(3 / 16D, 0, 3 / 16D, 13 / 16D, 0.5D, 13 / 16D), bounds(ON));
        // One bone meal adds exactly 1 AGE. The shape grows to 14/16 wide and full height.
        boneMeal(ON);
        assertEquals(1, world.state(ON).m_61143_(OBushBlock.AGE));
        assertEquals(new AABB(1 / 16D, 0, 1 / 16D, 15 / 16D, 1, 15 / 16D), bounds(ON));
        world.randomTicks(ON, 200);
        // At AGE 4 the shape is the full cube.
        assertEquals(4, world.state(ON).m_61143_(OBushBlock.AGE));
        assertEquals(new AABB(0, 0, 0, 1, 1, 1), bounds(ON));
        // Removing the ground removes the bush at once, with no tick.
        world.set(GROUND, AIR);
        assertSame(AIR, world.state(ON).m_60734_());
    }

    @Test
    void bushTakesItsGroundAndStopsAtFourUnderBoneMealAndInTheDark() {
        // Stone refuses the bush with FAIL and leaves air. Grass and farmland accept it.
        assertEquals(InteractionResult.FAIL, plant(GROUND, STONE, "blueberry"));
        assertSame(AIR, world.state(ON).m_60734_());
        assertTrue(plant(GROUND.m_7918_(2, 0, 0), TestWorld.block("minecraft:grass_block"), "blueberry").m_19077_());
        assertTrue(plant(GROUND, FARMLAND, "blueberry").m_19077_());

        world.level.brightness = 8;
        world.randomTicks(ON, 200);
        assertEquals(0, world.state(ON).m_61143_(OBushBlock.AGE));
        // In the dark, four bone meals still reach AGE 4 and spend four items. A fifth returns
        // PASS and spends none.
        for (int i = 0; i < 4; i++) boneMeal(ON);
        assertEquals(60, boneMeal.m_41613_());
        assertEquals(InteractionResult.PASS, boneMeal(ON));
        assertEquals(60, boneMeal.m_41613_());
        assertEquals(4, world.state(ON).m_61143_(OBushBlock.AGE));
    }

    @Test
    void strawberryCropGrowsOnFarmlandAndTakesBoneMeal() {
        assertTrue(plant(GROUND, FARMLAND, "strawberry").m_19077_());
        assertEquals(0, world.state(ON).m_61143_(OCropBlock.AGE));
        // 1000 random ticks take the crop from AGE 0 to 7.
        world.randomTicks(ON, 1000);
        assertEquals(7, world.state(ON).m_61143_(OCropBlock.AGE));

        BlockPos other = GROUND.m_7918_(2, 0, 0);
        plant(other, FARMLAND, "strawberry");
        boneMeal(other.m_7494_());
        int age = world.state(other.m_7494_()).m_61143_(OCropBlock.AGE);
        // One bone meal on a fresh crop may give any AGE from 2 to 5.
        assertTrue(age >= 2 && age <= 5, "bone meal adds 2 to 5, got " + age);
    }

    @Test
    void strawberryNeedsFarmlandAndBoneMealStopsAtSeven() {
        // Unlike the bush, the strawberry refuses dirt.
        assertEquals(InteractionResult.FAIL, plant(GROUND, DIRT, "strawberry"));
        assertSame(AIR, world.state(ON).m_60734_());
        world.set(GROUND, FARMLAND);
        world.level.m_46597_(ON, TestWorld.block("strawberry_crop").m_49966_().m_61124_(OCropBlock.AGE, 6));
        // From AGE 6 one bone meal stops at 7. The next returns PASS, and the count of 63 shows
        // only one item was spent.
        boneMeal(ON);
        assertEquals(7, world.state(ON).m_61143_(OCropBlock.AGE));
        assertEquals(InteractionResult.PASS, boneMeal(ON));
        assertEquals(63, boneMeal.m_41613_());
    }

    @Test
    void wildStrawberriesArePlacedOnDirtWithACentredShape() {
        assertTrue(plant(GROUND, DIRT, "wild_strawberries").m_19077_());
        assertSame(TestWorld.block("wild_strawberries"), world.state(ON).m_60734_());
        AABB box = bounds(ON);
        // The box is scaled by 16 to compare in pixels: 2 to 14 across and 10 high.
        assertEquals(new AABB(2, 0, 2, 14, 10, 14), new AABB(box.f_82288_() * 16, box.f_82289_() * 16, box.f_82290_() * 16, box.f_82291_() * 16, box.f_82292_() * 16, box.f_82293_() * 16));
    }

    @Test
    void eachSaplingGrowsItsTree() {
        for (int i = 0; i < TREES.length; i++) {
            BlockPos ground = GROUND.m_7918_(3 * i, 0, 0), pos = ground.m_7494_();
            plant(ground, DIRT, TREES[i] + "_sapling");
            assertSame(TestWorld.block(TREES[i] + "_sapling"), world.state(pos).m_60734_(), TREES[i]);
            world.randomTicks(pos, 200);
            // After 200 random ticks each sapling's position and the three above it are logs, and
            // pos + 4 holds that tree's leaves.
            for (int y = 0; y < 4; y++) assertSame(LOG, world.state(pos.m_6630_(y)).m_60734_(), TREES[i]);
            assertSame(TestWorld.block(TREES[i] + "_leaves"), world.state(pos.m_6630_(4)).m_60734_(), TREES[i]);
        }
    }

    @Test
    void saplingWithoutItsFeatureStays() {
        // With lime_tree taken out of the level's configuredFeatures, the lime sapling neither
        // grows nor places anything at pos + 4.
        world.level.configuredFeatures.remove(new ResourceLocation(DragnCrops.MOD_ID, "lime_tree"));
        plant(GROUND, DIRT, "lime_sapling");
        world.randomTicks(ON, 200);
        assertSame(TestWorld.block("lime_sapling"), world.state(ON).m_60734_());
        assertSame(AIR, world.state(ON.m_6630_(4)).m_60734_());
    }
}
