/*
 * Builds item tag keys in the mod's namespace, with tag() pairing DragnCrops.MOD_ID with a name,
 * so APPLES becomes the key dragncrops:apples. A key only names a tag and holds no items itself.
 */
package com.zalvavia.dragncrops.util;

import com.zalvavia.dragncrops.DragnCrops;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class COTags {
    /**
     * Item tags under the mod's namespace; their members are in data/dragncrops/tags/items.
     */
    public static class Items {
        public static final TagKey<Item> APPLES = tag("apples");
        public static final TagKey<Item> BREWING_ADD_INS = tag("brewing_add_ins");
        public static final TagKey<Item> WATER = tag("water");

        private static TagKey<Item> tag(String name) {
            return ItemTags.create(new ResourceLocation(DragnCrops.MOD_ID, name));
        }
    }
}
