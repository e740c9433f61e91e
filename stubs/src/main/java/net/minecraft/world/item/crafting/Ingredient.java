// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/** Items and item tags that a stack may match; an empty ingredient matches only an empty stack. */
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of(), List.of());
    private final List<Item> items;
    private final List<TagKey<Item>> tags;

    private Ingredient(List<Item> items, List<TagKey<Item>> tags) {
        this.items = items;
        this.tags = tags;
    }

    @Override
    public boolean test(ItemStack stack) {
        // Here a null stack passes an empty ingredient, while the game returns false for null
        // before any other check.
        if (items.isEmpty() && tags.isEmpty()) return stack == null || stack.m_41619_();
        if (stack == null || stack.m_41619_()) return false;
        return items.contains(stack.m_41720_()) || tags.stream().anyMatch(stack::m_204117_);
    }

    /** Every item the ingredient stands for, its tags resolved. */
    public ItemStack[] m_43908_() {
        List<ItemStack> out = new ArrayList<>();
        for (Item item : items) out.add(new ItemStack(item));
        for (TagKey<Item> tag : tags) {
            for (Item item : ForgeRegistries.ITEMS.tagValues(tag.location())) out.add(new ItemStack(item));
        }
        return out.toArray(new ItemStack[0]);
    }

    public static Ingredient m_43917_(JsonElement json) {
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
        List<Item> items = new ArrayList<>();
        List<TagKey<Item>> tags = new ArrayList<>();
        JsonArray array = new JsonArray();
        if (json.isJsonArray()) array = json.getAsJsonArray();
        else array.add(json);
        if (array.isEmpty()) throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
        for (JsonElement element : array) {
            JsonObject entry = element.getAsJsonObject();
            // An entry with both keys is read as an item here, while the game rejects it; the game
            // also rejects air as an item.
            if (entry.has("item")) {
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("item").getAsString()));
                if (item == null) throw new JsonSyntaxException("Unknown item '" + entry.get("item").getAsString() + "'");
                items.add(item);
            } else if (entry.has("tag")) {
                tags.add(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(entry.get("tag").getAsString())));
            } else {
                throw new JsonSyntaxException("An ingredient entry needs either a tag or an item");
            }
        }
        return new Ingredient(items, tags);
    }

    /** Sent as the resolved item list, as the game sends it. */
    public void m_43923_(FriendlyByteBuf buf) {
        ItemStack[] stacks = m_43908_();
        // The length is written as a fixed four-byte int, where the game writes a VarInt, so the
        // formats differ.
        buf.writeInt(stacks.length);
        for (ItemStack stack : stacks) buf.writeItemStack(stack, false);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        int size = buf.readInt();
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < size; i++) items.add(buf.m_130267_().m_41720_());
        return new Ingredient(items, List.of());
    }
}
