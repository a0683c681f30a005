/*
 * Checks the mod's items against a shared test world. It covers the creative tab's contents and
 * default tags, and the blood bag taking blood from the player who uses it, on the server and on
 * the client. It also covers the linen bandage's healing action, starting durability, tooltip and
 * minigame screens. All three tests use the one static TestWorld, and each logs in its own named
 * player before changing any health data.
 */
package xyz.dorreren.neuralgiacore.items;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.adinvas.prototype_pain.client.MinigameOpener.BandageMinigameScreen;
import net.adinvas.prototype_pain.fluid_system.MultiTankHelper;
import net.adinvas.prototype_pain.limbs.Limb;
import net.adinvas.prototype_pain.limbs.PlayerHealthData;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.junit.jupiter.api.Test;

import xyz.dorreren.neuralgiacore.NeuralgiaCoreCreativeTab;
import xyz.dorreren.neuralgiacore.TestWorld;
import xyz.dorreren.neuralgiacore.registers.RegisterItems;

class ItemsTest {
    static final TestWorld world = new TestWorld();
    /**
     * Fluid id under which MultiTankHelper reads blood amounts from an item's tanks.
     */
    static final String BLOOD = "neuralgiacore:blood";

    @Test
    void creativeTabListsTheItemsWithDefaults() {
        CreativeModeTab tab = NeuralgiaCoreCreativeTab.NEURALGIA_TAB.get();
        tab.buildContents();
        List<ItemStack> items = new ArrayList<>(tab.getDisplayItems());
        assertEquals("itemGroup.neuralgia", tab.getDisplayName().getString());
        assertSame(RegisterItems.Syringe.get(), tab.getIconItem().m_41720_());
        // The listed order fixes the indexes used below: 0 is the bandage, 1 the towelette, 2 the
        // syringe and 3 the blood bag.
        assertEquals("[1 bandage, 1 towelette, 1 syringe, 1 blood_bag, 1 opium_powder, 1 morphine_powder]", items.toString());
        // A listed bandage already carries durability 100, while the towelette has no tag at all.
        assertEquals(100f, items.get(0).getTag().m_128457_("durability"));
        assertNull(items.get(1).getTag());
        // The syringe's tag has a tanks entry, and the blood bag is listed full, with 1000 units
        // of blood.
        assertTrue(items.get(2).getTag().m_128441_(MultiTankHelper.TANKS));
        assertEquals(1000f, MultiTankHelper.getAmount(items.get(3), BLOOD));
    }

    @Test
    void bloodBagDrawsBloodFromItsUser() {
        ServerPlayer player = world.login("Donor");
        ItemStack bag = new ItemStack(RegisterItems.BloodBag.get());
        player.setItemInHand(InteractionHand.OFF_HAND, bag);
        // Uses the bag from the off hand through the server level, where the result is CONSUME and
        // the returned object is the same stack.
        var result = bag.m_41720_().m_7203_(world.level, player, InteractionHand.OFF_HAND);
        assertEquals(InteractionResult.CONSUME, result.getResult());
        assertSame(bag, result.getObject());
        // After one use the donor's blood volume is 4.9 and the bag holds 100 units of blood.
        assertEquals(4.9f, TestWorld.health(player).getBloodVolume(), 1e-6);
        assertEquals(100f, MultiTankHelper.getAmount(bag, BLOOD));
        assertTrue(world.level.playedSounds.contains(SoundEvents.f_11938_));

        // The same item used by a LocalPlayer in a ClientLevel gives SUCCESS, not the server's
        // CONSUME.
        LocalPlayer local = new LocalPlayer(new ClientLevel(), new GameProfile(UUID.randomUUID(), "Local"));
        local.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(RegisterItems.BloodBag.get()));
        assertEquals(InteractionResult.SUCCESS, bag.m_41720_().m_7203_(local.m_9236_(), local, InteractionHand.MAIN_HAND).getResult());
    }

    @Test
    void bandageHealsShowsDurabilityAndOpensItsMinigame() {
        ServerPlayer target = world.login("Patient");
        PlayerHealthData health = TestWorld.health(target);
        LinenBandage bandage = (LinenBandage) RegisterItems.LinenBandage.get();
        Limb arm = Limb.LEFT_ARM;
        // Gives the left arm known starting values so one bandage action with 30 can be checked:
        // pain goes from 20 to 5, skin from 50 to 59, fracture falls by 1.5 and dislocation by
        // 1.2.
        health.applyMuscleDamage(arm, 100, null);
        health.setLimbPain(arm, 20);
        health.setLimbSkinHealth(arm, 50);
        health.setLimbFracture(arm, 50);
        health.setLimbDislocation(arm, 40);
        bandage.useMinigameAction(30, target, arm);
        assertEquals(5f, health.getLimbPain(arm), 1e-5);
        assertEquals(59f, health.getLimbSkinHealth(arm), 1e-5);
        assertEquals(48.5f, health.getLimbFracture(arm), 1e-5);
        assertEquals(38.8f, health.getLimbDislocated(arm), 1e-5);
        // After 201 ticks the arm's muscle health should be 200 * 0.01 * 30 / 1200, which is 0.05,
        // within 1e-5.
        for (int tick = 0; tick < 201; tick++) target.m_8119_();
        assertEquals(200 * 0.01f * 30 / 1200, health.getLimbMuscleHealth(arm), 1e-5);

        ItemStack stack = new ItemStack(bandage);
        // On a new stack, m_7836_ is expected to write durability 100 into the tag.
        bandage.m_7836_(stack, world.level, target);
        assertEquals(100f, stack.getTag().m_128457_("durability"));
        // At 45.6 the tooltip reads 45% left, so the fraction is dropped rather than rounded up to
        // 46, and the line uses the color 0xA0A0A0.
        stack.getTag().m_128350_("durability", 45.6f);
        List<Component> tooltip = new ArrayList<>();
        bandage.m_7373_(stack, world.level, tooltip, TooltipFlag.NORMAL);
        assertEquals("[45% left]", tooltip.toString());
        assertEquals(0xA0A0A0, tooltip.get(0).getStyle().getColor().getValue());

        // The screen shown before is saved and put back in finally, so the screens opened here are
        // not left on the shared Minecraft instance.
        Minecraft mc = Minecraft.m_91087_();
        var before = mc.screen;
        try {
            bandage.openMinigameScreen(target, stack, arm, InteractionHand.OFF_HAND);
            BandageMinigameScreen screen = (BandageMinigameScreen) mc.screen;
            assertEquals(List.of(target, stack, arm, InteractionHand.OFF_HAND), List.of(screen.target, screen.item, screen.limb, screen.hand));
            ItemStack bag = new ItemStack(RegisterItems.Syringe.get());
            // The bag variant also passes the second stack and slot 3 through to the screen's bag
            // and slot fields.
            bandage.openMinigameBagScreen(target, stack, bag, 3, Limb.HEAD, InteractionHand.MAIN_HAND);
            screen = (BandageMinigameScreen) mc.screen;
            assertEquals(List.of(target, stack, bag, 3, Limb.HEAD, InteractionHand.MAIN_HAND),
                    List.of(screen.target, screen.item, screen.bag, screen.slot, screen.limb, screen.hand));
        } finally {
            mc.setScreen(before);
        }
    }
}
