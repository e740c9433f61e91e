/*
 * Holds one deferred register for recipe serializers and one for recipe types, and adds the teapot
 * recipe to each by handing back TeapotRecipe's INSTANCE objects. The serializer is registered
 * under the literal "teapot" and the type under TeapotRecipe.Type.ID, so renaming one leaves the
 * other under its old path.
 */
package com.zalvavia.dragncrops.recipe;

import com.zalvavia.dragncrops.DragnCrops;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The teapot recipe's serializer and type, both under dragncrops:teapot.
 */
public class CORecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, DragnCrops.MOD_ID);
    public static final DeferredRegister<RecipeType<?>> TYPES =
            DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, DragnCrops.MOD_ID);

    public static final RegistryObject<RecipeSerializer<TeapotRecipe>> TEAPOT_SERIALIZER =
            SERIALIZERS.register("teapot", () -> TeapotRecipe.Serializer.INSTANCE);
    public static final RegistryObject<RecipeType<TeapotRecipe>> TEAPOT_TYPE =
            TYPES.register(TeapotRecipe.Type.ID, () -> TeapotRecipe.Type.INSTANCE);
}
