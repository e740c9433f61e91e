/*
 * Loads the mod into a fresh TestWorld. It checks that blocks, items, block entity types, menu
 * types and the teapot recipe serializer and type are registered under the mod's id. It also
 * checks that the green_tea recipe is in the level's recipe source.
 */
package com.zalvavia.dragncrops;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalvavia.dragncrops.recipe.TeapotRecipe;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class RegistrationTest {
    /**
     * Each name yields an unfermented and a fermented mead below.
     */
    private static final String[] MEADS = {"apple", "beetroot", "crimsonberry", "goldenberry", "grape", "honey", "magma_cream", "mango", "melon", "plum", "raspberry"};
    private static final String[] TREES = {"cherry", "coconut", "green_apple", "lime", "mango", "plum", "red_apple", "yellow_apple"};

    @Test
    void loadingTheModRegistersItsContentAndData() {
        TestWorld world = new TestWorld();
        // Every name here must be a block and also a BlockItem that places that very block.
        List<String> withItems = new ArrayList<>(List.of("unfermented_pickles", "fermented_pickles", "distiller", "pot", "teapot", "wine_barrel", "apple_pile", "gelatin", "pixel_placer", "wild_strawberries"));
        for (String mead : MEADS) withItems.addAll(List.of("unfermented_" + mead + "_mead", "fermented_" + mead + "_mead"));
        for (String food : new String[] {"mushroom_jerky", "mutton_sausage", "pork_sausage"}) withItems.addAll(List.of("undried_" + food, "dried_" + food));
        for (String tree : TREES) withItems.addAll(List.of(tree + "_sapling", tree + "_leaves"));
        for (String name : withItems) {
            assertNotNull(TestWorld.block(name), name);
            assertSame(TestWorld.block(name), ((BlockItem) TestWorld.item(name)).m_40614_(), name);
        }
        // These items place a block under another id, for example blueberry places blueberry_bush.
        // No item is named blueberry_bush.
        assertSame(TestWorld.block("blueberry_bush"), ((BlockItem) TestWorld.item("blueberry")).m_40614_());
        assertSame(TestWorld.block("strawberry_crop"), ((BlockItem) TestWorld.item("strawberry")).m_40614_());
        assertSame(TestWorld.block("vegetable_soup"), ((BlockItem) TestWorld.item("vegetable_soup")).m_40614_());
        assertNull(TestWorld.item("blueberry_bush"));

        // Each of these four ids must name both a block entity type and a menu type.
        for (String name : new String[] {"distiller", "pot", "teapot", "wine_barrel"}) {
            assertTrue(ForgeRegistries.BLOCK_ENTITY_TYPES.containsKey(new ResourceLocation(DragnCrops.MOD_ID, name)), name);
            assertTrue(ForgeRegistries.MENU_TYPES.containsKey(new ResourceLocation(DragnCrops.MOD_ID, name)), name);
        }
        ResourceLocation teapot = new ResourceLocation(DragnCrops.MOD_ID, "teapot");
        assertSame(TeapotRecipe.Serializer.INSTANCE, ForgeRegistries.RECIPE_SERIALIZERS.getValue(teapot));
        assertSame(TeapotRecipe.Type.INSTANCE, ForgeRegistries.RECIPE_TYPES.getValue(teapot));

        // orElseThrow fails the test if no recipe with id dragncrops:green_tea was loaded.
        TeapotRecipe greenTea = (TeapotRecipe) world.level.m_7465_().m_44043_(new ResourceLocation(DragnCrops.MOD_ID, "green_tea")).orElseThrow();
        // Its first ingredient accepts tea leaves, and its result is one green tea.
        assertTrue(greenTea.m_7527_().get(0).test(new ItemStack(TestWorld.item("tea_leaves"))));
        assertSame(TestWorld.item("green_tea"), greenTea.m_8043_(null).m_41720_());
        assertEquals(1, greenTea.m_8043_(null).m_41613_());
    }
}
