/*
 * Declares every block and, through registerBlock, a same-named item in COItems.ITEMS. All of them
 * are deferred suppliers that run only once DragnCrops has attached both registers to the mod bus
 * and registration fires. Each unfermented or undried block has a finished DriedBase block built
 * from that class's NORTH, EAST, SOUTH and WEST constants, so both stages share them. Shared
 * property chains come from jar(), hanging() and sapling(), each building a new Properties per
 * call, while the item factories pick the item class and its properties. Blocks whose item lives
 * in COItems go straight to BLOCKS and get no item here.
 */
package com.zalvavia.dragncrops.blocks;

import com.zalvavia.dragncrops.DragnCrops;
import com.zalvavia.dragncrops.blocks.crop.base.FruitLeaves;
import com.zalvavia.dragncrops.blocks.crop.base.OBushBlock;
import com.zalvavia.dragncrops.blocks.crop.base.OCropBlock;
import com.zalvavia.dragncrops.blocks.crop.base.WildCropBlock;
import com.zalvavia.dragncrops.blocks.custom.crafting.DistillerBlock;
import com.zalvavia.dragncrops.blocks.custom.crafting.PotBlock;
import com.zalvavia.dragncrops.blocks.custom.crafting.TeapotBlock;
import com.zalvavia.dragncrops.blocks.custom.crafting.WineBarrelBlock;
import com.zalvavia.dragncrops.blocks.custom.food.AppleBlock;
import com.zalvavia.dragncrops.blocks.custom.food.DriedBase;
import com.zalvavia.dragncrops.blocks.custom.food.GelatinBlock;
import com.zalvavia.dragncrops.blocks.custom.food.UndriedMushroomJerky;
import com.zalvavia.dragncrops.blocks.custom.food.UndriedMuttonSausage;
import com.zalvavia.dragncrops.blocks.custom.food.UndriedPorkSausage;
import com.zalvavia.dragncrops.blocks.custom.food.UnfermentedAppleMead;
import com.zalvavia.dragncrops.blocks.custom.food.UnfermentedBeetrootMead;
import com.zalvavia.dragncrops.blocks.custom.food.UnfermentedCrimsonberryMead;
import com.zalvavia.dragncrops.blocks.custom.food.UnfermentedGoldenberryMead;
import com.zalvavia.dragncrops.blocks.custom.food.UnfermentedGrapeMead;
import com.zalvavia.dragncrops.blocks.custom.food.UnfermentedHoneyMead;
import com.zalvavia.dragncrops.blocks.custom.food.UnfermentedMagmaCreamMead;
import com.zalvavia.dragncrops.blocks.custom.food.UnfermentedMangoMead;
import com.zalvavia.dragncrops.blocks.custom.food.UnfermentedMelonMead;
import com.zalvavia.dragncrops.blocks.custom.food.UnfermentedPickles;
import com.zalvavia.dragncrops.blocks.custom.food.UnfermentedPlumMead;
import com.zalvavia.dragncrops.blocks.custom.food.UnfermentedRaspberryMead;
import com.zalvavia.dragncrops.blocks.pixel_placement.util.PixelPlacer;
import com.zalvavia.dragncrops.items.COItems;
import com.zalvavia.dragncrops.items.custom.PlaceablePixelPlacerItem;
import com.zalvavia.dragncrops.items.custom.ShiftPlaceableDrinkItem;
import com.zalvavia.dragncrops.items.custom.ShiftPlaceableItem;
import com.zalvavia.dragncrops.world.tree.CherryTreeGrower;
import com.zalvavia.dragncrops.world.tree.CoconutTreeGrower;
import com.zalvavia.dragncrops.world.tree.GreenAppleTreeGrower;
import com.zalvavia.dragncrops.world.tree.LimeTreeGrower;
import com.zalvavia.dragncrops.world.tree.MangoTreeGrower;
import com.zalvavia.dragncrops.world.tree.PlumTreeGrower;
import com.zalvavia.dragncrops.world.tree.RedAppleTreeGrower;
import com.zalvavia.dragncrops.world.tree.YellowAppleTreeGrower;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every block of the mod. A block with an item of the same name registers that item into
 * COItems.ITEMS through registerBlock.
 */
public class COBlocks {
    /**
     * Keyed by the mod id, so each name below becomes dragncrops:name; until DragnCrops attaches
     * it to the bus none of these suppliers runs, and get() on any field here would throw.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, DragnCrops.MOD_ID);

    // Meads and pickles: the unfermented block turns into the fermented one on random ticks.
    public static final RegistryObject<Block> UNFERMENTED_APPLE_MEAD = registerBlock("unfermented_apple_mead",
            UnfermentedAppleMead::new, COBlocks::placeable);
    /**
     * Appends m_60910_ before m_60977_ on top of jar(), where the other fermented meads append
     * only m_60977_.
     */
    public static final RegistryObject<Block> FERMENTED_APPLE_MEAD = registerBlock("fermented_apple_mead",
            () -> new DriedBase(UnfermentedAppleMead.NORTH, UnfermentedAppleMead.EAST, UnfermentedAppleMead.SOUTH, UnfermentedAppleMead.WEST,
                    jar().m_60910_().m_60977_()), COBlocks::drink);
    /**
     * Each mead follows the same pattern: the unfermented class has its own constructor and a
     * placeable item, while the fermented block is a DriedBase with a drink item. Adding a mead
     * means adding both entries, with the fermented block taking the new class's four direction
     * constants.
     */
    public static final RegistryObject<Block> UNFERMENTED_BEETROOT_MEAD = registerBlock("unfermented_beetroot_mead",
            UnfermentedBeetrootMead::new, COBlocks::placeable);
    public static final RegistryObject<Block> FERMENTED_BEETROOT_MEAD = registerBlock("fermented_beetroot_mead",
            () -> new DriedBase(UnfermentedBeetrootMead.NORTH, UnfermentedBeetrootMead.EAST, UnfermentedBeetrootMead.SOUTH, UnfermentedBeetrootMead.WEST,
                    jar().m_60977_()), COBlocks::drink);
    public static final RegistryObject<Block> UNFERMENTED_CRIMSONBERRY_MEAD = registerBlock("unfermented_crimsonberry_mead",
            UnfermentedCrimsonberryMead::new, COBlocks::placeable);
    public static final RegistryObject<Block> FERMENTED_CRIMSONBERRY_MEAD = registerBlock("fermented_crimsonberry_mead",
            () -> new DriedBase(UnfermentedCrimsonberryMead.NORTH, UnfermentedCrimsonberryMead.EAST, UnfermentedCrimsonberryMead.SOUTH, UnfermentedCrimsonberryMead.WEST,
                    jar().m_60977_()), COBlocks::drink);
    public static final RegistryObject<Block> UNFERMENTED_GOLDENBERRY_MEAD = registerBlock("unfermented_goldenberry_mead",
            UnfermentedGoldenberryMead::new, COBlocks::placeable);
    public static final RegistryObject<Block> FERMENTED_GOLDENBERRY_MEAD = registerBlock("fermented_goldenberry_mead",
            () -> new DriedBase(UnfermentedGoldenberryMead.NORTH, UnfermentedGoldenberryMead.EAST, UnfermentedGoldenberryMead.SOUTH, UnfermentedGoldenberryMead.WEST,
                    jar().m_60977_()), COBlocks::drink);
    public static final RegistryObject<Block> UNFERMENTED_GRAPE_MEAD = registerBlock("unfermented_grape_mead",
            UnfermentedGrapeMead::new, COBlocks::placeable);
    public static final RegistryObject<Block> FERMENTED_GRAPE_MEAD = registerBlock("fermented_grape_mead",
            () -> new DriedBase(UnfermentedGrapeMead.NORTH, UnfermentedGrapeMead.EAST, UnfermentedGrapeMead.SOUTH, UnfermentedGrapeMead.WEST,
                    jar().m_60977_()), COBlocks::drink);
    public static final RegistryObject<Block> UNFERMENTED_HONEY_MEAD = registerBlock("unfermented_honey_mead",
            UnfermentedHoneyMead::new, COBlocks::placeable);
    public static final RegistryObject<Block> FERMENTED_HONEY_MEAD = registerBlock("fermented_honey_mead",
            () -> new DriedBase(UnfermentedHoneyMead.NORTH, UnfermentedHoneyMead.EAST, UnfermentedHoneyMead.SOUTH, UnfermentedHoneyMead.WEST,
                    jar().m_60977_()), COBlocks::drink);
    public static final RegistryObject<Block> UNFERMENTED_MAGMA_CREAM_MEAD = registerBlock("unfermented_magma_cream_mead",
            UnfermentedMagmaCreamMead::new, COBlocks::placeable);
    public static final RegistryObject<Block> FERMENTED_MAGMA_CREAM_MEAD = registerBlock("fermented_magma_cream_mead",
            () -> new DriedBase(UnfermentedMagmaCreamMead.NORTH, UnfermentedMagmaCreamMead.EAST, UnfermentedMagmaCreamMead.SOUTH, UnfermentedMagmaCreamMead.WEST,
                    jar().m_60977_()), COBlocks::drink);
    public static final RegistryObject<Block> UNFERMENTED_MANGO_MEAD = registerBlock("unfermented_mango_mead",
            UnfermentedMangoMead::new, COBlocks::placeable);
    public static final RegistryObject<Block> FERMENTED_MANGO_MEAD = registerBlock("fermented_mango_mead",
            () -> new DriedBase(UnfermentedMangoMead.NORTH, UnfermentedMangoMead.EAST, UnfermentedMangoMead.SOUTH, UnfermentedMangoMead.WEST,
                    jar().m_60977_()), COBlocks::drink);
    public static final RegistryObject<Block> UNFERMENTED_MELON_MEAD = registerBlock("unfermented_melon_mead",
            UnfermentedMelonMead::new, COBlocks::placeable);
    public static final RegistryObject<Block> FERMENTED_MELON_MEAD = registerBlock("fermented_melon_mead",
            () -> new DriedBase(UnfermentedMelonMead.NORTH, UnfermentedMelonMead.EAST, UnfermentedMelonMead.SOUTH, UnfermentedMelonMead.WEST,
                    jar().m_60977_()), COBlocks::drink);
    public static final RegistryObject<Block> UNFERMENTED_PLUM_MEAD = registerBlock("unfermented_plum_mead",
            UnfermentedPlumMead::new, COBlocks::placeable);
    public static final RegistryObject<Block> FERMENTED_PLUM_MEAD = registerBlock("fermented_plum_mead",
            () -> new DriedBase(UnfermentedPlumMead.NORTH, UnfermentedPlumMead.EAST, UnfermentedPlumMead.SOUTH, UnfermentedPlumMead.WEST,
                    jar().m_60977_()), COBlocks::drink);
    public static final RegistryObject<Block> UNFERMENTED_RASPBERRY_MEAD = registerBlock("unfermented_raspberry_mead",
            UnfermentedRaspberryMead::new, COBlocks::placeable);
    public static final RegistryObject<Block> FERMENTED_RASPBERRY_MEAD = registerBlock("fermented_raspberry_mead",
            () -> new DriedBase(UnfermentedRaspberryMead.NORTH, UnfermentedRaspberryMead.EAST, UnfermentedRaspberryMead.SOUTH, UnfermentedRaspberryMead.WEST,
                    jar().m_60977_()), COBlocks::drink);
    public static final RegistryObject<Block> UNFERMENTED_PICKLES = registerBlock("unfermented_pickles",
            UnfermentedPickles::new, COBlocks::placeable);
    /**
     * The pickles leave the mead pattern on the item side: the fermented jar gets a
     * ShiftPlaceableItem with the SNACK food in place of drink(), so it is not a
     * ShiftPlaceableDrinkItem and gets none of drink's other properties.
     */
    public static final RegistryObject<Block> FERMENTED_PICKLES = registerBlock("fermented_pickles",
            () -> new DriedBase(UnfermentedPickles.NORTH, UnfermentedPickles.EAST, UnfermentedPickles.SOUTH, UnfermentedPickles.WEST,
                    jar().m_60977_()), block -> new ShiftPlaceableItem(block, new Item.Properties().m_41489_(COItems.SNACK)));

    // Jerky and sausages: the undried block hangs on a wall and turns into the dried one.
    public static final RegistryObject<Block> UNDRIED_MUSHROOM_JERKY = registerBlock("undried_mushroom_jerky",
            UndriedMushroomJerky::new, COBlocks::placeable);
    /**
     * Dried blocks use hanging() instead of jar(), and their items come from dried(), which
     * carries the MEAL food; the four constants again come from the matching undried class.
     */
    public static final RegistryObject<Block> DRIED_MUSHROOM_JERKY = registerBlock("dried_mushroom_jerky",
            () -> new DriedBase(UndriedMushroomJerky.NORTH, UndriedMushroomJerky.EAST, UndriedMushroomJerky.SOUTH, UndriedMushroomJerky.WEST,
                    hanging()), COBlocks::dried);
    public static final RegistryObject<Block> UNDRIED_MUTTON_SAUSAGE = registerBlock("undried_mutton_sausage",
            UndriedMuttonSausage::new, COBlocks::placeable);
    public static final RegistryObject<Block> DRIED_MUTTON_SAUSAGE = registerBlock("dried_mutton_sausage",
            () -> new DriedBase(UndriedMuttonSausage.NORTH, UndriedMuttonSausage.EAST, UndriedMuttonSausage.SOUTH, UndriedMuttonSausage.WEST,
                    hanging()), COBlocks::dried);
    public static final RegistryObject<Block> UNDRIED_PORK_SAUSAGE = registerBlock("undried_pork_sausage",
            UndriedPorkSausage::new, COBlocks::placeable);
    public static final RegistryObject<Block> DRIED_PORK_SAUSAGE = registerBlock("dried_pork_sausage",
            () -> new DriedBase(UndriedPorkSausage.NORTH, UndriedPorkSausage.EAST, UndriedPorkSausage.SOUTH, UndriedPorkSausage.WEST,
                    hanging()), COBlocks::dried);

    // Machines.
    public static final RegistryObject<Block> DISTILLER = registerBlock("distiller",
            () -> new DistillerBlock(BlockBehaviour.Properties.m_284310_().m_60978_(2.0F).m_60955_()), COBlocks::blockItem);
    /**
     * All four machines share one chain with 2.0F. COBlockEntities names these registry objects as
     * the only valid blocks for its types, so renaming or removing a machine here has to be
     * mirrored there.
     */
    public static final RegistryObject<Block> POT = registerBlock("pot",
            () -> new PotBlock(BlockBehaviour.Properties.m_284310_().m_60978_(2.0F).m_60955_()), COBlocks::blockItem);
    public static final RegistryObject<Block> TEAPOT = registerBlock("teapot",
            () -> new TeapotBlock(BlockBehaviour.Properties.m_284310_().m_60978_(2.0F).m_60955_()), COBlocks::blockItem);
    public static final RegistryObject<Block> WINE_BARREL = registerBlock("wine_barrel",
            () -> new WineBarrelBlock(BlockBehaviour.Properties.m_284310_().m_60978_(2.0F).m_60955_()), COBlocks::blockItem);

    // Other food blocks. The vegetable soup block is placed by COItems.VEGETABLE_SOUP.
    public static final RegistryObject<Block> APPLE_PILE = registerBlock("apple_pile", AppleBlock::new, COBlocks::placeable);
    /**
     * Gets a plain BlockItem rather than one of the ShiftPlaceable item classes the other food
     * blocks use.
     */
    public static final RegistryObject<Block> GELATIN = registerBlock("gelatin", GelatinBlock::new, COBlocks::blockItem);
    /**
     * Goes straight to BLOCKS so registerBlock adds no item; the item of this name is left to
     * COItems, and routing it through registerBlock as well would register vegetable_soup twice in
     * ITEMS and fail. It reuses the pickle jar's four constants and jar() without the extra call
     * the fermented blocks append.
     */
    public static final RegistryObject<Block> VEGETABLE_SOUP = BLOCKS.register("vegetable_soup",
            () -> new DriedBase(UnfermentedPickles.NORTH, UnfermentedPickles.EAST, UnfermentedPickles.SOUTH, UnfermentedPickles.WEST, jar()));
    /**
     * Typed as PixelPlacer rather than Block, so registerBlock's T is PixelPlacer and the item
     * factory receives the PixelPlacer itself; its chain is the machines' with 0.2F in place of
     * 2.0F.
     */
    public static final RegistryObject<PixelPlacer> PIXEL_PLACER = registerBlock("pixel_placer",
            () -> new PixelPlacer(BlockBehaviour.Properties.m_284310_().m_60978_(0.2F).m_60955_()),
            block -> new PlaceablePixelPlacerItem(block, new Item.Properties()));

    // Trees.
    public static final RegistryObject<Block> CHERRY_SAPLING = registerBlock("cherry_sapling",
            () -> new SaplingBlock(new CherryTreeGrower(), sapling()), COBlocks::blockItem);
    /**
     * The method reference turns leaves() into a Supplier, so each leaves entry builds its own
     * FruitLeaves at registration; one shared instance could not be registered under several
     * names.
     */
    public static final RegistryObject<Block> CHERRY_LEAVES = registerBlock("cherry_leaves", COBlocks::leaves, COBlocks::blockItem);
    /**
     * The grower is created inside the supplier, so each sapling gets its own grower instance,
     * made only when the block is.
     */
    public static final RegistryObject<Block> COCONUT_SAPLING = registerBlock("coconut_sapling",
            () -> new SaplingBlock(new CoconutTreeGrower(), sapling()), COBlocks::blockItem);
    public static final RegistryObject<Block> COCONUT_LEAVES = registerBlock("coconut_leaves", COBlocks::leaves, COBlocks::blockItem);
    public static final RegistryObject<Block> GREEN_APPLE_SAPLING = registerBlock("green_apple_sapling",
            () -> new SaplingBlock(new GreenAppleTreeGrower(), sapling()), COBlocks::blockItem);
    public static final RegistryObject<Block> GREEN_APPLE_LEAVES = registerBlock("green_apple_leaves", COBlocks::leaves, COBlocks::blockItem);
    public static final RegistryObject<Block> LIME_SAPLING = registerBlock("lime_sapling",
            () -> new SaplingBlock(new LimeTreeGrower(), sapling()), COBlocks::blockItem);
    public static final RegistryObject<Block> LIME_LEAVES = registerBlock("lime_leaves", COBlocks::leaves, COBlocks::blockItem);
    public static final RegistryObject<Block> MANGO_SAPLING = registerBlock("mango_sapling",
            () -> new SaplingBlock(new MangoTreeGrower(), sapling()), COBlocks::blockItem);
    public static final RegistryObject<Block> MANGO_LEAVES = registerBlock("mango_leaves", COBlocks::leaves, COBlocks::blockItem);
    public static final RegistryObject<Block> PLUM_SAPLING = registerBlock("plum_sapling",
            () -> new SaplingBlock(new PlumTreeGrower(), sapling()), COBlocks::blockItem);
    public static final RegistryObject<Block> PLUM_LEAVES = registerBlock("plum_leaves", COBlocks::leaves, COBlocks::blockItem);
    public static final RegistryObject<Block> RED_APPLE_SAPLING = registerBlock("red_apple_sapling",
            () -> new SaplingBlock(new RedAppleTreeGrower(), sapling()), COBlocks::blockItem);
    public static final RegistryObject<Block> RED_APPLE_LEAVES = registerBlock("red_apple_leaves", COBlocks::leaves, COBlocks::blockItem);
    public static final RegistryObject<Block> YELLOW_APPLE_SAPLING = registerBlock("yellow_apple_sapling",
            () -> new SaplingBlock(new YellowAppleTreeGrower(), sapling()), COBlocks::blockItem);
    public static final RegistryObject<Block> YELLOW_APPLE_LEAVES = registerBlock("yellow_apple_leaves", COBlocks::leaves, COBlocks::blockItem);

    // Bush and crops. The bush and the crop are planted by COItems.BLUEBERRY and COItems.STRAWBERRY.
    public static final RegistryObject<Block> BLUEBERRY_BUSH = BLOCKS.register("blueberry_bush",
            () -> new OBushBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60977_()));
    /**
     * Registered without an item, as is the blueberry bush; COItems.STRAWBERRY and
     * COItems.BLUEBERRY place them, and registerBlock would add a second item of each block's own
     * name. The chain is the same as sapling()'s.
     */
    public static final RegistryObject<Block> STRAWBERRY_CROP = BLOCKS.register("strawberry_crop",
            () -> new OCropBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_60977_()));
    /**
     * The wild strawberries drop the m_60977_ call that the cultivated crop has, and unlike it get
     * their own BlockItem.
     */
    public static final RegistryObject<Block> WILD_STRAWBERRIES = registerBlock("wild_strawberries",
            () -> new WildCropBlock(BlockBehaviour.Properties.m_284310_().m_60910_()), COBlocks::blockItem);

    /**
     * Registers the block, then an item of the same name made from it by itemFactory.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block, Function<T, Item> itemFactory) {
        // The returned RegistryObject is only a handle at this point; the block does not exist
        // until the block register runs the supplier.
        RegistryObject<T> registered = BLOCKS.register(name, block);
        // get() stays inside the supplier: called directly, it would run during class
        // initialisation, before the block is registered, and throw. The item takes the block's
        // name, so a name already used in COItems.ITEMS would be a duplicate registration.
        COItems.ITEMS.register(name, () -> itemFactory.apply(registered.get()));
        // Callers keep the block handle; the item's RegistryObject is dropped, so no field here
        // refers to the item.
        return registered;
    }

    // Item factories for registerBlock.
    private static Item blockItem(Block block) {
        // Used by the machines, gelatin, saplings, leaves and wild strawberries.
        return new BlockItem(block, new Item.Properties());
    }

    private static Item placeable(Block block) {
        // Item for every unfermented and undried block and the apple pile, with default
        // properties.
        return new ShiftPlaceableItem(block, new Item.Properties());
    }

    private static Item drink(Block block) {
        // Item for each fermented mead: COItems.NAUSEA_DRINK goes to m_41489_ and 16 to m_41487_,
        // on a new Properties for each call.
        return new ShiftPlaceableDrinkItem(block, new Item.Properties().m_41489_(COItems.NAUSEA_DRINK).m_41487_(16));
    }

    private static Item dried(Block block) {
        // Item for the three dried blocks, with COItems.MEAL passed to m_41489_.
        return new ShiftPlaceableItem(block, new Item.Properties().m_41489_(COItems.MEAL));
    }

    // Block properties shared by several blocks.

    /**
     * The jars' chain as the Unfermented* classes write it, before the no-collision and random-tick calls.
     */
    private static BlockBehaviour.Properties jar() {
        // Builds a new Properties on each call because the builder methods change and return the
        // same object. Sharing one instance would let a caller's extra calls, such as the
        // fermented apple mead's m_60910_, reach every other jar. Used by the fermented jars and
        // the vegetable soup.
        return BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(0.2F).m_278166_(PushReaction.DESTROY).m_60955_();
    }

    /**
     * The chain of the Undried* classes.
     */
    private static BlockBehaviour.Properties hanging() {
        // The same steps as jar(), but with SoundType.f_56711_ and with m_60910_ and m_60977_
        // already appended; used by the dried jerky and sausages.
        return BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56711_).m_60978_(0.2F).m_278166_(PushReaction.DESTROY).m_60955_().m_60910_().m_60977_();
    }

    private static BlockBehaviour.Properties sapling() {
        // The same chain the blueberry bush and strawberry crop build inline.
        return BlockBehaviour.Properties.m_284310_().m_60910_().m_60977_();
    }

    private static Block leaves() {
        // Each call returns a new FruitLeaves, and every leaves entry shares this chain of 0.2F,
        // m_60977_ and m_60955_.
        return new FruitLeaves(BlockBehaviour.Properties.m_284310_().m_60978_(0.2F).m_60977_().m_60955_());
    }
}
