// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla items that the mod's tags, recipes and drivers name. */
public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    /**
     * The apple and melon slice have no food properties here, but in the game both are edible.
     */
    public static final Item f_42410_ = register("apple", new Item(new Item.Properties()));
    public static final Item f_42575_ = register("melon_slice", new Item(new Item.Properties()));
    public static final Item f_42446_ = register("bucket", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42447_ = register("water_bucket", new Item(new Item.Properties().m_41487_(1).m_41495_(f_42446_)));
    public static final Item f_42499_ = register("bone_meal", new BoneMealItem(new Item.Properties()));

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
