// Stand-in host for Minecraft and Forge, which can't be had here. It does the host's part only:
// construct the mod, fire registration, load its data and lang from the classpath, make a level.
package net.minecraftforge.fml;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.stream.Stream;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class StandInLauncher {
    private static Object mod;
    private static final RecipeManager recipes = new RecipeManager();
    private static final Map<ResourceLocation, ConfiguredFeature<?, ?>> features = new HashMap<>();

    public static void main(String[] args) {
        if (args.length != 1) throw new IllegalArgumentException("usage: StandInLauncher <mod class>");
        load(args[0]);
        ServerLevel level = newLevel();
        ServerPlayer player = new ServerPlayer(level);
        System.out.println("Loaded " + mod.getClass().getAnnotation(Mod.class).value() + "; level and player " + player.getClass().getSimpleName() + " ready");
        print("blocks", ForgeRegistries.BLOCKS.getKeys());
        print("items", ForgeRegistries.ITEMS.getKeys());
        print("block entity types", ForgeRegistries.BLOCK_ENTITY_TYPES.getKeys());
        print("menu types", ForgeRegistries.MENU_TYPES.getKeys());
        print("recipe serializers", ForgeRegistries.RECIPE_SERIALIZERS.getKeys());
        print("recipe types", ForgeRegistries.RECIPE_TYPES.getKeys());
        print("recipes", recipes.recipes.keySet());
        print("configured features", features.keySet());
        print("item tags", new TreeMap<>(ForgeRegistries.ITEMS.tags).entrySet());
        print("block tags", new TreeMap<>(ForgeRegistries.BLOCKS.tags).entrySet());
    }

    private static void print(String what, Set<?> ids) {
        System.out.println(what + " (" + ids.size() + "):");
        ids.forEach(id -> System.out.println("  " + id));
    }

    /** Loads the mod once: construction, registration (blocks, items, then the rest), then its data. */
    public static synchronized Object load(String modClass) {
        if (mod != null) return mod;
        try {
            Class<?> type = Class.forName(modClass);
            if (type.getAnnotation(Mod.class) == null) throw new IllegalArgumentException(modClass + " has no @Mod");
            Object touch = List.of(Blocks.f_50016_, Items.f_41852_);
            mod = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not construct " + modClass, e);
        }
        // Only these six registries get a RegisterEvent here, one each, with blocks first and
        // items second; Forge fires the event for every registry.
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES,
                ForgeRegistries.MENU_TYPES, ForgeRegistries.RECIPE_SERIALIZERS, ForgeRegistries.RECIPE_TYPES)) {
            FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent(registry));
        }
        loadTags(ForgeRegistries.BLOCKS, "tags/blocks");
        loadTags(ForgeRegistries.ITEMS, "tags/items");
        scan("assets", "lang").forEach((id, json) -> {
            if (id.m_135815_().equals("en_us")) json.getAsJsonObject().entrySet().forEach(e -> Language.m_128107_().translations.put(e.getKey(), e.getValue().getAsString()));
        });
        recipes.load(scan("data", "recipes"));
        scan("data", "worldgen/configured_feature").forEach((id, json) -> features.put(id, ConfiguredFeature.fromJson(json.getAsJsonObject())));
        return mod;
    }

    /** A new server level over the loaded recipes and features. */
    public static ServerLevel newLevel() {
        return new ServerLevel(recipes, features);
    }

    private static <T> void loadTags(ForgeRegistry<T> registry, String folder) {
        Map<ResourceLocation, JsonElement> files = scan("data", folder);
        for (ResourceLocation id : files.keySet()) resolveTag(registry, files, id, new LinkedHashSet<>());
    }

    private static <T> Set<T> resolveTag(ForgeRegistry<T> registry, Map<ResourceLocation, JsonElement> files, ResourceLocation id, Set<ResourceLocation> visiting) {
        if (registry.tags.containsKey(id)) return registry.tags.get(id);
        if (!visiting.add(id)) throw new IllegalStateException("Tag cycle through " + id);
        if (!files.containsKey(id)) throw new IllegalStateException("Missing tag " + id + " in " + registry.getRegistryName());
        Set<T> values = new LinkedHashSet<>();
        for (JsonElement entry : files.get(id).getAsJsonObject().getAsJsonArray("values")) {
            String name = entry.getAsString();
            if (name.startsWith("#")) {
                values.addAll(resolveTag(registry, files, new ResourceLocation(name.substring(1)), visiting));
            } else {
                T value = registry.getValue(new ResourceLocation(name));
                if (value == null) throw new IllegalStateException("Unknown entry " + name + " in tag " + id);
                values.add(value);
            }
        }
        registry.tags.put(id, values);
        return values;
    }

    /** Every classpath file root/<namespace>/<folder>/<path>.json, by namespace:path. */
    static Map<ResourceLocation, JsonElement> scan(String root, String folder) {
        Map<ResourceLocation, JsonElement> out = new TreeMap<>();
        try {
            Enumeration<URL> roots = StandInLauncher.class.getClassLoader().getResources(root);
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                for (String name : list(url, root)) {
                    String[] parts = name.split("/", 3);
                    String prefix = folder + "/";
                    if (parts.length == 3 && parts[2].startsWith(prefix) && name.endsWith(".json")) {
                        String path = parts[2].substring(prefix.length(), parts[2].length() - ".json".length());
                        try (InputStream in = StandInLauncher.class.getClassLoader().getResourceAsStream(name)) {
                            out.put(new ResourceLocation(parts[1], path), JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out;
    }

    /** Paths under the root, as "root/namespace/..." minus the leading root, in a folder or a jar. */
    private static List<String> list(URL url, String root) throws IOException {
        List<String> names = new ArrayList<>();
        if (url.getProtocol().equals("jar")) {
            JarURLConnection connection = (JarURLConnection) url.openConnection();
            for (Enumeration<JarEntry> e = connection.getJarFile().entries(); e.hasMoreElements(); ) {
                String name = e.nextElement().getName();
                if (name.startsWith(root + "/") && !name.endsWith("/")) names.add(root + "/" + name.substring(root.length() + 1));
            }
        } else {
            Path base = Paths.get(URI.create(url.toString()));
            try (Stream<Path> files = Files.walk(base)) {
                files.filter(Files::isRegularFile).forEach(p -> names.add(root + "/" + base.relativize(p).toString().replace('\\', '/')));
            }
        }
        return names;
    }
}
