// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
    public final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();

    /** Each recipe file goes through the registered serializer of its "type". */
    public void load(Map<ResourceLocation, JsonElement> files) {
        files.forEach((id, json) -> {
            JsonObject object = json.getAsJsonObject();
            ResourceLocation type = new ResourceLocation(GsonHelper.m_13906_(object, "type"));
            RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(type);
            // Any bad file ends the whole load here, where the game logs it and skips only that
            // recipe; the map is also never cleared between loads.
            if (serializer == null) throw new IllegalStateException("Invalid or unsupported recipe type '" + type + "' in " + id);
            recipes.put(id, serializer.m_6729_(id, object));
        });
    }

    public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) {
        return Optional.ofNullable(recipes.get(id));
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return recipes.values().stream().filter(r -> r.m_6671_() == type).map(r -> (T) r)
                .filter(r -> r.m_5818_(container, level)).findFirst();
    }
}
