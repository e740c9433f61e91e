/*
 * Registers the mod's standalone foods and ingredients into the ITEMS deferred register and
 * defines the food profiles they share. Fruits and moonshines go through the fruit and moonshine
 * helpers, so each helper call is one registered name with one profile. Blueberry and strawberry
 * instead wrap a COBlocks block in an ItemNameBlockItem, and vegetable soup wraps one in a
 * SoupItem. Every item is built inside a supplier that runs when the register fires, so the
 * profiles and the COBlocks objects are read then, not while the class loads.
 */
package com.zalvavia.dragncrops.items;

import com.zalvavia.dragncrops.DragnCrops;
import com.zalvavia.dragncrops.blocks.COBlocks;
import com.zalvavia.dragncrops.items.custom.DrinkItem;
import com.zalvavia.dragncrops.items.custom.RicePuddingItem;
import com.zalvavia.dragncrops.items.custom.SausageItem;
import com.zalvavia.dragncrops.items.custom.SoupItem;
import com.zalvavia.dragncrops.items.custom.TeaItem;
import com.zalvavia.dragncrops.items.custom.WineItem;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Items without a block of the same name. The block items are registered into ITEMS by COBlocks.
 */
public class COItems {
    /**
     * Must stay above every register call: static fields initialise top to bottom, and a register
     * call placed above this line would find ITEMS still null.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, DragnCrops.MOD_ID);

    // Foods. The drinks are always edible; the alcoholic ones give nausea for 30 seconds (600 ticks).
    public static final FoodProperties NAUSEA_DRINK = new FoodProperties.Builder().m_38760_(2).m_38758_(0.2F).m_38765_()
            .effect(() -> new MobEffectInstance(MobEffects.f_19604_, 600, 0), 1.0F).m_38767_();
    /**
     * Same builder chain as NAUSEA_DRINK with 1 in place of 2 and no effect, so tea gives no
     * nausea; NAUSEA_DRINK's effect has chance 1.0F, so every moonshine and wine applies it.
     */
    public static final FoodProperties TEA = new FoodProperties.Builder().m_38760_(1).m_38758_(0.2F).m_38765_().m_38767_();
    /**
     * FRUIT and MEAL drop the m_38765_ call the two drink profiles make and differ from each other
     * only in their two numbers.
     */
    public static final FoodProperties FRUIT = new FoodProperties.Builder().m_38760_(2).m_38758_(0.3F).m_38767_();
    public static final FoodProperties SNACK = new FoodProperties.Builder().m_38760_(4).m_38758_(0.4F).m_38767_();
    public static final FoodProperties MEAL = new FoodProperties.Builder().m_38760_(6).m_38758_(0.6F).m_38767_();

    // Distiller add-ins. Blueberries and strawberries also plant their bush and crop.
    public static final RegistryObject<Item> BLACKBERRY = fruit("blackberry");
    /**
     * Placing the item plants COBlocks.BLUEBERRY_BUSH, while ItemNameBlockItem keeps the item's
     * own registry name instead of taking the bush's.
     */
    public static final RegistryObject<Item> BLUEBERRY = ITEMS.register("blueberry",
            () -> new ItemNameBlockItem(COBlocks.BLUEBERRY_BUSH.get(), new Item.Properties().m_41489_(FRUIT)));
    public static final RegistryObject<Item> CANTALOUPE_SLICE = fruit("cantaloupe_slice");
    public static final RegistryObject<Item> CHERRIES = fruit("cherries");
    public static final RegistryObject<Item> CRANBERRY = fruit("cranberry");
    public static final RegistryObject<Item> CRIMSONBERRY = fruit("crimsonberry");
    public static final RegistryObject<Item> GOLDENBERRIES = fruit("goldenberries");
    public static final RegistryObject<Item> HONEYDEW_SLICE = fruit("honeydew_slice");
    public static final RegistryObject<Item> MANGO = fruit("mango");
    public static final RegistryObject<Item> PLUM = fruit("plum");
    public static final RegistryObject<Item> RASPBERRY = fruit("raspberry");
    public static final RegistryObject<Item> STRAWBERRY = ITEMS.register("strawberry",
            () -> new ItemNameBlockItem(COBlocks.STRAWBERRY_CROP.get(), new Item.Properties().m_41489_(FRUIT)));
    public static final RegistryObject<Item> GRAPES = fruit("grapes");
    /**
     * Mash gets no food profile, unlike every fruit above it, so it cannot be eaten.
     */
    public static final RegistryObject<Item> MASH = ITEMS.register("mash", () -> new Item(new Item.Properties()));

    // Distiller outputs.
    public static final RegistryObject<Item> APPLE_MOONSHINE = moonshine("apple");
    public static final RegistryObject<Item> BLACKBERRY_MOONSHINE = moonshine("blackberry");
    public static final RegistryObject<Item> BLUEBERRY_MOONSHINE = moonshine("blueberry");
    public static final RegistryObject<Item> CANTALOUPE_MOONSHINE = moonshine("cantaloupe");
    public static final RegistryObject<Item> CHERRY_MOONSHINE = moonshine("cherry");
    public static final RegistryObject<Item> CRANBERRY_MOONSHINE = moonshine("cranberry");
    public static final RegistryObject<Item> CRIMSONBERRY_MOONSHINE = moonshine("crimsonberry");
    /**
     * The helper only appends a suffix, so moonshine names need not match fruit names:
     * "goldenberry" gives goldenberry_moonshine while the fruit is goldenberries.
     */
    public static final RegistryObject<Item> GOLDENBERRY_MOONSHINE = moonshine("goldenberry");
    public static final RegistryObject<Item> MELON_MOONSHINE = moonshine("melon");
    public static final RegistryObject<Item> MANGO_MOONSHINE = moonshine("mango");
    public static final RegistryObject<Item> PLUM_MOONSHINE = moonshine("plum");
    public static final RegistryObject<Item> RASPBERRY_MOONSHINE = moonshine("raspberry");
    public static final RegistryObject<Item> STRAWBERRY_MOONSHINE = moonshine("strawberry");
    public static final RegistryObject<Item> WATERMELON_MOONSHINE = moonshine("watermelon");
    public static final RegistryObject<Item> GRAPE_MOONSHINE = moonshine("grape");

    // Teapot, wine barrel and pot.
    public static final RegistryObject<Item> TEA_LEAVES = ITEMS.register("tea_leaves", () -> new Item(new Item.Properties()));
    /**
     * A TeaItem with the TEA profile and 16 passed to m_41487_, the same number the moonshines
     * use.
     */
    public static final RegistryObject<Item> GREEN_TEA = ITEMS.register("green_tea",
            () -> new TeaItem(new Item.Properties().m_41489_(TEA).m_41487_(16)));
    /**
     * Shares NAUSEA_DRINK with the moonshines but is built as a WineItem rather than a DrinkItem.
     */
    public static final RegistryObject<Item> GRAPE_WINE = ITEMS.register("grape_wine",
            () -> new WineItem(new Item.Properties().m_41489_(NAUSEA_DRINK).m_41487_(16)));
    public static final RegistryObject<Item> RICE = ITEMS.register("rice", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RICE_PUDDING = ITEMS.register("rice_pudding",
            () -> new RicePuddingItem(new Item.Properties().m_41489_(MEAL)));

    public static final RegistryObject<Item> SAUSAGE = ITEMS.register("sausage",
            () -> new SausageItem(new Item.Properties().m_41489_(MEAL)));
    /**
     * COBlocks.VEGETABLE_SOUP is only read inside this supplier, when ITEMS fires after block
     * registration.
     */
    public static final RegistryObject<Item> VEGETABLE_SOUP = ITEMS.register("vegetable_soup",
            () -> new SoupItem(COBlocks.VEGETABLE_SOUP.get(), new Item.Properties().m_41489_(MEAL)));

    /**
     * Registers a plain FRUIT food under exactly the given name; fruit("plum") registers plum.
     */
    private static RegistryObject<Item> fruit(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties().m_41489_(FRUIT)));
    }

    /**
     * Adds the _moonshine suffix: moonshine("cherry") registers cherry_moonshine, the name
     * DistillerTest looks up, as a DrinkItem with NAUSEA_DRINK and 16.
     */
    private static RegistryObject<Item> moonshine(String name) {
        return ITEMS.register(name + "_moonshine", () -> new DrinkItem(new Item.Properties().m_41489_(NAUSEA_DRINK).m_41487_(16)));
    }
}
