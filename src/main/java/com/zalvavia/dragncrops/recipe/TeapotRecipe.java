/*
 * A recipe over a SimpleContainer with one or two ingredient slots and a fixed output stack, where
 * a match needs both slots to agree. The nested Type and Serializer singletons identify it. The
 * serializer builds it either from the JSON "result" and "ingredients" keys or from a network
 * buffer that holds a count, the ingredients and then the output.
 */
package com.zalvavia.dragncrops.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

public class TeapotRecipe implements Recipe<SimpleContainer> {
    /**
     * The ingredients are ordered: index 0 is tested against container slot 0 and index 1 against
     * slot 1, and entries past index 1 are never tested.
     */
    private final NonNullList<Ingredient> inputItems;
    private final ItemStack output;
    private final ResourceLocation id;

    public TeapotRecipe(ResourceLocation id,
                        ItemStack output,
                        NonNullList<Ingredient> inputItems) {

        this.inputItems = inputItems;
        this.output = output;
        this.id = id;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Always false on the client, so only the server ever matches.
        if (pLevel.m_5776_()) {
            return false;
        }
        // Needs at least one ingredient; the serializer sizes the list to the JSON array or to the
        // count read from the buffer.
        boolean leafMatch = inputItems.get(0).test(pContainer.m_8020_(0));

        if (inputItems.size() > 1) {
            return leafMatch && inputItems.get(1).test(pContainer.m_8020_(1));

        } else {
            // In the one-ingredient case, a match also needs the stack in slot 1 to pass m_41619_.
            return leafMatch && pContainer.m_8020_(1).m_41619_();
        }
    }

    @Override
    public ItemStack m_5874_(SimpleContainer container, RegistryAccess registryAccess) {
        // Returns output.m_41777_() on each call instead of handing out the stored stack, the same
        // as m_8043_.
        return output.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return output.m_41777_();
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return inputItems;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }


    public static class Type implements RecipeType<TeapotRecipe> {
        private Type() {
        }
        public static final Type INSTANCE = new Type();
        public static final String ID = "teapot";
    }

    public static class Serializer implements RecipeSerializer<TeapotRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID =
                new ResourceLocation("dragncrops", "teapot");

        @Override
        public TeapotRecipe m_6729_(ResourceLocation id, JsonObject json) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result"));

            JsonArray ingredients = GsonHelper.m_13933_(json, "ingredients");
            // The list is prefilled with Ingredient.f_43901_ to the array's length, and then each
            // slot is replaced in order, so a two-element array yields inputs 0 and 1 in that
            // order.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(ingredients.size(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new TeapotRecipe(id, output, inputs);
        }

        @Override
        public TeapotRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // Reads in the exact order m_6178_ writes: an int count, that many ingredients, then
            // the output stack. Changing one side without the other misreads the buffer.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(buf));
            }

            ItemStack output = buf.m_130267_();
            return new TeapotRecipe(id, output, inputs);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, TeapotRecipe recipe) {
            buf.writeInt(recipe.m_7527_().size());

            for (Ingredient ing : recipe.m_7527_()) {
                ing.m_43923_(buf);
            }

            // m_8043_ in this class never reads its argument, so null is passed.
            buf.writeItemStack(recipe.m_8043_(null), false);
        }
    }
}
