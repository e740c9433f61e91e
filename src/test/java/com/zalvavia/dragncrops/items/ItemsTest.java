/*
 * Checks the mod's items through the TestWorld w. Placeable items put their block down only when
 * used while sneaking, and otherwise pass. Drinks animate, make their sound and apply their effect
 * when finished. Tooltips are compared line by line with their colour. The tooltip helper takes
 * alternating colour and text arguments and requires exactly that many lines.
 */
package com.zalvavia.dragncrops.items;

import static net.minecraft.ChatFormatting.*;
import static net.minecraft.core.Direction.UP;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zalvavia.dragncrops.TestWorld;
import com.zalvavia.dragncrops.blocks.custom.food.AppleBlock;
import com.zalvavia.dragncrops.items.custom.DrinkItem;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class ItemsTest {
    private static final String[] PLACEABLE = {"unfermented_pickles", "fermented_apple_mead", "pixel_placer", "vegetable_soup"};
    /**
     * The grey line that placeable items show first.
     */
    private static final String PLACE = "Placeable: sneak and use on a block";
    private final TestWorld w = new TestWorld();
    private final BlockPos ground = new BlockPos(0, 0, 0), above = ground.m_7494_();

    @Test
    void sneakingPlacesTheItemsBlockAndTakesOne() {
        for (String name : PLACEABLE) {
            // The ground and the block above are reset each pass, so every item starts on stone
            // with air above.
            w.set(ground, Blocks.f_50069_);
            w.set(above, Blocks.f_50016_);
            ItemStack stack = new ItemStack(TestWorld.item(name), 2);
            // Sneaking use returns CONSUME, places the block above and takes one of the two.
            assertEquals(CONSUME, w.use(stack, ground, UP, true), name);
            assertSame(TestWorld.block(name), w.state(above).m_60734_(), name);
            assertEquals(1, stack.m_41613_(), name);
        }
    }

    @Test
    void aDrinkShowsItsEffectAndIsDrunk() {
        // Honey mead shows the placeable line first, then its effect.
        tooltip(TestWorld.item("fermented_honey_mead"), GRAY, PLACE, GOLD, "Nausea (30s)");
        for (String name : new String[] {"fermented_honey_mead", "apple_moonshine", "green_tea", "grape_wine"}) {
            Item drink = TestWorld.item(name);
            ItemStack stack = new ItemStack(drink, 2);
            assertEquals(UseAnim.DRINK, drink.m_6164_(stack), name);
            // Each drink takes 32 ticks to use, and both sound getters give the same event.
            assertEquals(32, drink.m_8105_(stack), name);
            assertSame(SoundEvents.f_11911_, drink.m_6023_(), name);
            assertSame(SoundEvents.f_11911_, drink.m_6061_(), name);
            // A new player per drink keeps one drink's effects out of the next check.
            ServerPlayer player = new ServerPlayer(w.level);
            player.m_21008_(MAIN_HAND, stack);
            // Starting use returns CONSUME and makes the stack the item in use. m_5922_ then
            // leaves one of the two.
            assertEquals(CONSUME, stack.m_41682_(w.level, player, MAIN_HAND).m_19089_(), name);
            assertSame(stack, player.m_21211_(), name);
            assertEquals(1, drink.m_5922_(stack, w.level, player).m_41613_(), name);
            // Green tea gives no effect. The others give f_19604_ for 600 ticks, which is the 30s
            // their tooltip shows at 20 ticks a second.
            if (name.equals("green_tea")) assertTrue(player.activeEffects.isEmpty(), name);
            else assertEquals(600, player.activeEffects.get(MobEffects.f_19604_).m_19557_(), name);
        }
    }

    @Test
    void withoutSneakingNothingIsPlacedButOnItsOwnBlock() {
        w.set(ground, Blocks.f_50069_);
        for (String name : PLACEABLE) {
            ItemStack stack = new ItemStack(TestWorld.item(name), 2);
            // Without sneaking each placeable returns PASS, leaves air above and keeps both items.
            assertEquals(PASS, w.use(stack, ground, UP, false), name);
            assertSame(Blocks.f_50016_, w.state(above).m_60734_(), name);
            assertEquals(2, stack.m_41613_(), name);
        }
        ItemStack apples = new ItemStack(TestWorld.item("apple_pile"), 2);
        // The apple pile is the exception. One sneaking use places a pile, then a plain use on
        // that pile raises APPLES to 2 and uses the second item.
        w.use(apples, ground, UP, true);
        assertEquals(CONSUME, w.use(apples, above, UP, false));
        assertEquals(2, w.state(above).m_61143_(AppleBlock.APPLES));
        assertEquals(0, apples.m_41613_());
    }

    @Test
    void failedPlacingFallsBackToTheItemsUse() {
        w.set(ground, Blocks.f_50069_);
        // Stone above the ground leaves no room to place a block.
        w.set(above, Blocks.f_50069_);
        for (String name : new String[] {"unfermented_pickles", "pixel_placer"}) {
            // Pickles and the pixel placer then fail, and nothing is left in use.
            assertEquals(FAIL, w.use(new ItemStack(TestWorld.item(name)), ground, UP, true), name);
            assertTrue(w.player.m_21211_().m_41619_(), name);
        }
        ItemStack mead = new ItemStack(TestWorld.item("fermented_apple_mead"), 2);
        // The mead falls back to drinking: CONSUME_PARTIAL, its count unchanged, and it becomes
        // the item in use.
        assertEquals(CONSUME_PARTIAL, w.use(mead, ground, UP, true));
        assertEquals(2, mead.m_41613_());
        assertSame(mead, w.player.m_21211_());
    }

    @Test
    void eachItemsTooltipComesFromTheLangFile() {
        tooltip(TestWorld.item("apple_moonshine"), GOLD, "Nausea (30s)");
        tooltip(TestWorld.item("green_tea"), YELLOW, "Brewed in a teapot");
        tooltip(TestWorld.item("grape_wine"), GOLD, "Nausea (30s)", YELLOW, "Aged in a wine barrel");
        tooltip(TestWorld.item("rice_pudding"), GOLD, "Cooked from rice in a pot");
        tooltip(TestWorld.item("sausage"), GOLD, "Hearty and filling");
        tooltip(TestWorld.item("vegetable_soup"), GRAY, PLACE, YELLOW, "Best served warm");
        tooltip(TestWorld.item("pixel_placer"), GRAY, PLACE);
    }

    @Test
    void effectLineSkipsMissingEffectsAndShowsWholeSeconds() {
        // The null effect is skipped. 619 ticks show as 30s because 619 / 20 = 30.95 is cut to
        // whole seconds.
        FoodProperties food = new FoodProperties.Builder().effect(() -> null, 1F)
                .effect(() -> new MobEffectInstance(MobEffects.f_19604_, 619), 1F).m_38767_();
        tooltip(new DrinkItem(new Item.Properties().m_41489_(food)), GOLD, "Nausea (30s)");
    }

    /**
     * Arguments alternate colour then text, so n lines take 2n arguments. Each line's text and
     * style colour must match its pair.
     */
    private void tooltip(Item item, Object... lines) {
        List<Component> tip = new ArrayList<>();
        item.m_7373_(new ItemStack(item), w.level, tip, null);
        assertEquals(lines.length / 2, tip.size());
        for (int i = 0; i < tip.size(); i++) {
            assertEquals(lines[2 * i + 1], tip.get(i).getString());
            assertEquals(TextColor.m_131270_((ChatFormatting) lines[2 * i]), tip.get(i).m_7383_().m_131135_());
        }
    }
}
