/*
 * Drives the mod's machines through a TestWorld. Each machine test places a machine with the
 * world's player, fills its container slots, advances server ticks and reads the slots back. The
 * recipe tests build TeapotRecipe objects from JSON through the serializer, then check matching
 * and a round trip through a byte buffer. JUnit makes a new test instance per test method, so each
 * test gets its own world, player and placed blocks.
 */
package com.zalvavia.dragncrops;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.zalvavia.dragncrops.blocks.custom.crafting.TeapotBlock;
import com.zalvavia.dragncrops.blocks.custom.entity.TeapotBlockEntity;
import com.zalvavia.dragncrops.recipe.TeapotRecipe;
import io.netty.buffer.Unpooled;
import java.util.Arrays;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

class MachineTest {
    private final TestWorld world = new TestWorld();

    /** The player, facing west, places the machine on stone at pos and uses it; its container. */
    private Container place(String name, BlockPos pos) {
        world.set(pos.m_7495_(), TestWorld.block("minecraft:stone"));
        // In the Direction stub, a rotation of 90 gives (int) floor(90 / 90 + 0.5) = 1, which is
        // WEST.
        world.player.m_146922_(90);
        // The item is used on the top face of the stone below, so the machine lands at pos itself.
        world.use(new ItemStack(TestWorld.item(name)), pos.m_7495_(), Direction.UP, false);
        BlockState state = world.state(pos);
        // The block faces EAST, the opposite of the player's WEST.
        assertEquals(Direction.EAST, state.m_61143_(TeapotBlock.FACING), name);
        // The hit result passed is null, so this call only works if the block's m_6227_ never
        // reads it.
        state.m_60734_().m_6227_(state, world.level, pos, world.player, InteractionHand.MAIN_HAND, null);
        Container machine = (Container) world.level.m_7702_(pos);
        // Slot 0 of the player's f_36096_ menu must wrap this very block entity, checked by
        // identity.
        assertSame(machine, world.player.f_36096_.m_38853_(0).f_40218_, name);
        return machine;
    }

    private static ItemStack stack(String name, int count) {
        return new ItemStack(TestWorld.item(name), count);
    }

    @Test
    void teapotBrewsGreenTeaThroughItsRecipeAndKeepsItsContents() {
        BlockPos pos = new BlockPos(0, 1, 0);
        Container teapot = place("teapot", pos);
        // With rice alone, three ticks change nothing in slot 0.
        teapot.m_6836_(0, stack("rice", 1));
        world.ticks(3);
        assertEquals("1 dragncrops:rice", teapot.m_8020_(0).toString());

        // Two leaves replace the rice, and after 100 ticks one has been taken for a brew.
        teapot.m_6836_(0, stack("tea_leaves", 2));
        world.ticks(100);
        assertEquals(1, teapot.m_8020_(0).m_41613_());
        // A fresh block entity loads the running teapot's saved tag and goes into the level at
        // pos. So the rest of the brew only finishes if its progress survives the save and load.
        TeapotBlockEntity loaded = new TeapotBlockEntity(pos, world.state(pos));
        loaded.m_142466_(((TeapotBlockEntity) teapot).m_187482_());
        world.level.m_151523_(loaded);
        // Slot 2 is empty 200 ticks after the leaves went in and holds the tea on tick 201.
        world.ticks(100);
        assertTrue(loaded.m_8020_(2).m_41619_());
        world.ticks(1);
        assertEquals("1 dragncrops:green_tea", loaded.m_8020_(2).toString());

        // Changing only FACING keeps the same block entity and drops nothing.
        world.level.m_46597_(pos, world.state(pos).m_61124_(TeapotBlock.FACING, Direction.NORTH));
        assertSame(loaded, world.level.m_7702_(pos));
        assertTrue(world.level.droppedItems.isEmpty());
        // Replacing the teapot with stone drops what is left, slot 0 before slot 2.
        world.set(pos, TestWorld.block("minecraft:stone"));
        assertEquals("[1 dragncrops:tea_leaves, 1 dragncrops:green_tea]", world.level.droppedItems.toString());
    }

    @Test
    void potAndWineBarrelTurnTheirInputIntoTheirOutputInTheirTime() {
        // Each row holds machine, input, output and time in ticks. The time string's length (3 or
        // 4) is reused as x, so the two machines get different positions.
        String[][] machines = {{"pot", "rice", "rice_pudding", "200"}, {"wine_barrel", "grapes", "grape_wine", "1200"}};
        for (String[] m : machines) {
            Container machine = place(m[0], new BlockPos(m[3].length(), 1, 0));
            machine.m_6836_(0, stack(m[1], 2));
            machine.m_6836_(1, stack(m[2], 1));
            // Tick 1 takes one input. The output stays at 1 through tick `time` and becomes 2 on
            // tick `time` + 1. For the pot: rice is taken on tick 1 and pudding is added on tick
            // 201.
            world.ticks(1);
            assertEquals(1, machine.m_8020_(0).m_41613_(), m[0]);
            world.ticks(Integer.parseInt(m[3]) - 1);
            assertEquals(1, machine.m_8020_(1).m_41613_(), m[0]);
            world.ticks(1);
            assertEquals("2 dragncrops:" + m[2], machine.m_8020_(1).toString());
        }
        Container pot = place("pot", new BlockPos(5, 1, 5));
        // An output slot holding a full stack of 64 or a different item stops the pot. After 201
        // ticks the rice is untouched and the slot holds the same stack object.
        for (ItemStack output : new ItemStack[] {stack("rice_pudding", 64), stack("grape_wine", 1)}) {
            pot.m_6836_(0, stack("rice", 1));
            pot.m_6836_(1, output);
            world.ticks(201);
            assertEquals(1, pot.m_8020_(0).m_41613_(), output.toString());
            assertSame(output, pot.m_8020_(1));
        }
    }

    /**
     * ingredients is a comma-separated list of ingredient objects or arrays. It is wrapped with
     * the result into one JSON object and parsed under a fixed id.
     */
    private static TeapotRecipe recipe(String ingredients, String result) {
        String json = "{\"ingredients\":[" + ingredients + "],\"result\":" + result + "}";
        return TeapotRecipe.Serializer.INSTANCE.m_6729_(new ResourceLocation("dragncrops:t"), JsonParser.parseString(json).getAsJsonObject());
    }

    @Test
    void teapotRecipeTestsSlotZeroThenSlotOneOnTheServerOnly() {
        TeapotRecipe one = recipe("{\"item\":\"dragncrops:tea_leaves\"}", "{\"item\":\"dragncrops:green_tea\"}");
        TeapotRecipe two = recipe("{\"item\":\"dragncrops:tea_leaves\"},{\"tag\":\"dragncrops:apples\"}", "{\"item\":\"dragncrops:green_tea\"}");
        ItemStack leaf = stack("tea_leaves", 1), apple = stack("minecraft:apple", 1), rice = stack("rice", 1);
        // Slot 0 must match the first ingredient. A one-ingredient recipe also needs slot 1 empty:
        // leaf with apple fails.
        assertTrue(one.m_5818_(new SimpleContainer(leaf, ItemStack.f_41583_), world.level));
        assertFalse(one.m_5818_(new SimpleContainer(rice, ItemStack.f_41583_), world.level));
        assertFalse(one.m_5818_(new SimpleContainer(leaf, apple), world.level));
        assertTrue(two.m_5818_(new SimpleContainer(leaf, apple), world.level));
        assertFalse(two.m_5818_(new SimpleContainer(leaf, rice), world.level));
        assertFalse(two.m_5818_(new SimpleContainer(leaf, ItemStack.f_41583_), world.level));
        // Two apples fail, so the order of ingredients over the slots matters.
        assertFalse(two.m_5818_(new SimpleContainer(apple, apple), world.level));
        // A Level built with true over the same recipe source rejects even the matching
        // containers.
        Level client = new Level(true, world.level.m_7465_());
        assertFalse(one.m_5818_(new SimpleContainer(leaf, ItemStack.f_41583_), client));
        assertFalse(two.m_5818_(new SimpleContainer(leaf, apple), client));
    }

    @Test
    void teapotRecipeCrossesTheNetworkWithItsIngredientsAndResult() {
        // The second ingredient is a JSON array, so it accepts rice or anything tagged
        // dragncrops:apples. The result count is 3.
        TeapotRecipe sent = recipe("{\"item\":\"dragncrops:tea_leaves\"},[{\"item\":\"dragncrops:rice\"},{\"tag\":\"dragncrops:apples\"}]",
                "{\"item\":\"dragncrops:green_tea\",\"count\":3}");
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        TeapotRecipe.Serializer.INSTANCE.m_6178_(buf, sent);
        // The read uses the same buffer it was written to, plus the sent recipe's id.
        TeapotRecipe read = TeapotRecipe.Serializer.INSTANCE.m_8005_(sent.m_6423_(), buf);
        assertEquals(2, read.m_7527_().size());
        for (int i = 0; i < 2; i++) {
            assertEquals(Arrays.toString(sent.m_7527_().get(i).m_43908_()), Arrays.toString(read.m_7527_().get(i).m_43908_()));
        }
        assertEquals("3 dragncrops:green_tea", read.m_8043_(null).toString());
    }
}
