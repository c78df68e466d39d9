/*
 * Checks the mod's gameplay end to end by typing commands into a Host and reading back the
 * player's state. play() creates the host on first use and fails the test if any command answers
 * with an error. Every later call acts on that same host, so the Player it returns keeps showing
 * the effects of later commands. Tests move the player with tp, fill slots, add effects and
 * advance time with tick. They then assert on effects and their amplifiers, health, frozen ticks,
 * the timers kept in persistent data, slot 8 and item cooldowns.
 */
package net.mcreator.heartlessmountains;

import static net.mcreator.heartlessmountains.init.HeartlessMountainsModMobEffects.ALTITUDE_STRESS;
import static net.mcreator.heartlessmountains.init.HeartlessMountainsModMobEffects.HYPOTHERMIA;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import host.Host;
import net.mcreator.heartlessmountains.init.HeartlessMountainsModItems;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import org.junit.jupiter.api.Test;

// Each test runs a new player on the host, which loads the mod as NeoForge would.
class HeartlessMountainsModTest {
    /**
     * Null until the first play() call. A test sets it back to null to start over with a new host
     * and player.
     */
    private Host host;

    /**
     * Each command's own text is the assertion message, so the failing command is named in the
     * report. Answers such as "refused" still pass; only an answer starting "error:" fails.
     */
    private Player play(String... commands) throws Exception {
        if (host == null)
            host = new Host();
        for (String command : commands)
            assertFalse(host.run(command).startsWith("error:"), command);
        return host.player;
    }

    /**
     * Every listed effect must be present, since a missing one gives null and the amplifier read
     * then throws. Each must have exactly this amplifier and be hidden, and the effect's
     * registered name labels an amplifier mismatch.
     */
    private static void assertHidden(Player player, int amplifier, List<Holder<MobEffect>> effects) {
        for (Holder<MobEffect> effect : effects) {
            MobEffectInstance instance = player.getEffect(effect);
            assertEquals(amplifier, instance.getAmplifier(), effect.getRegisteredName());
            assertFalse(instance.isVisible());
        }
    }

    /**
     * Slot 8 is the one slot whose bottle is counted and keeps altitude stress away, as the tests
     * below show.
     */
    private static Item slot8(Player player) {
        return player.getItem(8).getItem();
    }

    @Test
    void tabListsTheSevenItemsUnderItsTitle() throws Exception {
        play();
        // The tab prints its title and icon item, then each item on its own line, indented by two
        // spaces and in display order, so reordering the tab's items breaks this test.
        assertEquals("""
                Heartless Mountains (icon heartless_mountains:oxygen_bottle)
                  heartless_mountains:empty_air_bottle
                  heartless_mountains:empty_air_bottle_with_amethyst
                  heartless_mountains:oxygen_bottle
                  heartless_mountains:oxygen_bottle_about_to_run_out
                  heartless_mountains:cold_soup
                  heartless_mountains:hot_soup
                  heartless_mountains:peak_totem""", host.run("tab"));
    }

    @Test
    void altitudeStressFollowsTheHeightBands() throws Exception {
        // 124.9 sits just under the lowest band, so there is no stress yet.
        Player player = play("tp 124.9", "tick 1");
        assertFalse(player.hasEffect(ALTITUDE_STRESS));
        // Each row is height, expected amplifier and expected duration: 125 gives amplifier 0 for
        // 800 ticks, 160 gives 1 for 1200, and 200 gives 2 for 1800.
        int[][] bands = { { 125, 0, 800 }, { 160, 1, 1200 }, { 200, 2, 1800 } };
        for (int[] band : bands) {
            // The same player climbs through the bands, so each step checks that the stronger
            // stress replaces the one held from the step before.
            play("tp " + band[0], "tick 1");
            assertEquals(band[1], player.getEffect(ALTITUDE_STRESS).getAmplifier());
            assertEquals(band[2], player.getEffect(ALTITUDE_STRESS).getDuration());
        }
    }

    @Test
    void onlyABottleInSlot8KeepsAltitudeStressAway() throws Exception {
        // At height 250, either bottle in slot 8 keeps the effect off.
        Player player = play("tp 250", "item 8 heartless_mountains:oxygen_bottle", "tick 1", "item 8 heartless_mountains:oxygen_bottle_about_to_run_out", "tick 1");
        assertFalse(player.hasEffect(ALTITUDE_STRESS));
        // A bottle moved to slot 7, with blaze powder now in slot 8, no longer protects.
        play("item 7 heartless_mountains:oxygen_bottle", "item 8 minecraft:blaze_powder", "tick 1");
        assertTrue(player.hasEffect(ALTITUDE_STRESS));
    }

    @Test
    void topAltitudeStressWeakensAndHurtsEvery41Ticks() throws Exception {
        // Height 210 is in the top band. After two ticks the player carries hidden weakness,
        // slowness and mining fatigue at amplifier 1 and has taken one point of damage.
        Player player = play("tp 210", "tick 2");
        assertHidden(player, 1, List.of(MobEffects.WEAKNESS, MobEffects.SLOWNESS, MobEffects.MINING_FATIGUE));
        assertEquals(19, player.getHealth());
        assertEquals("heartless_mountains:altitude_stress_damage", player.getLastDamageSource().typeHolder().getRegisteredName());
        // The hit landed on tick 2, so ticks 3 to 42 pass without damage, and tick 43, 41 ticks
        // later, takes health from 19 to 18.
        play("tick 40");
        assertEquals(19, player.getHealth());
        play("tick 1");
        assertEquals(18, player.getHealth());
    }

    @Test
    void lowerAltitudeStressOnlyWeakensAndNeedsSurvival() throws Exception {
        // 130 is in the lowest band, which gives only weakness at amplifier 0.
        Player player = play("tp 130", "tick 2");
        assertHidden(player, 0, List.of(MobEffects.WEAKNESS));
        assertFalse(player.hasEffect(MobEffects.SLOWNESS));
        // 170 is in the middle band, which gives slowness and mining fatigue at amplifier 0 and
        // still no damage.
        play("tp 170", "tick 2");
        assertHidden(player, 0, List.of(MobEffects.SLOWNESS, MobEffects.MINING_FATIGUE));
        assertEquals(20, player.getHealth());
        // A null host makes play() build a new Host, so this part starts with a new player.
        host = null;
        // In creative mode the stress effect is still given, but its weakness and its damage are
        // not.
        player = play("gamemode creative", "tp 210", "tick 3");
        assertTrue(player.hasEffect(ALTITUDE_STRESS));
        assertFalse(player.hasEffect(MobEffects.WEAKNESS));
        assertEquals(20, player.getHealth());
    }

    @Test
    void hypothermiaFreezesThenWorsens() throws Exception {
        // Amplifier-0 hypothermia shows nothing for the first 1800 ticks. Freezing then starts,
        // with 25 frozen ticks after tick 1801.
        Player player = play("effect heartless_mountains:hypothermia 6000 0", "tick 1800");
        assertEquals(0, player.getTicksFrozen());
        play("tick 1");
        assertEquals(25, player.getTicksFrozen());
        // By tick 2401 the effect has worsened to amplifier 1 with 1500 ticks left. Freezing is
        // back at 0, hidden amplifier-0 slowness, weakness and mining fatigue are present, and the
        // worsening timer stands at 1.
        play("tick 600");
        assertEquals(1, player.getEffect(HYPOTHERMIA).getAmplifier());
        assertEquals(1500, player.getEffect(HYPOTHERMIA).getDuration());
        assertEquals(0, player.getTicksFrozen());
        assertHidden(player, 0, List.of(MobEffects.SLOWNESS, MobEffects.WEAKNESS, MobEffects.MINING_FATIGUE));
        assertEquals(1, player.getPersistentData().getDoubleOr("hypothermiaworsetimer", -1));
    }

    @Test
    void hypothermiaLevel2HurtsAfter1200TicksThenEvery21() throws Exception {
        // Amplifier 2 brings hidden amplifier-1 slowness, weakness and mining fatigue plus
        // darkness within 1200 ticks, still without damage.
        Player player = play("effect heartless_mountains:hypothermia 6000 2", "tick 1200");
        assertHidden(player, 1, List.of(MobEffects.SLOWNESS, MobEffects.WEAKNESS, MobEffects.MINING_FATIGUE));
        assertTrue(player.hasEffect(MobEffects.DARKNESS));
        assertEquals(20, player.getHealth());
        // Tick 1201 deals the first 4 points (20 to 16). The next hit comes 21 ticks later, at
        // tick 1222, taking health from 16 to 12.
        play("tick 1");
        assertEquals(16, player.getHealth());
        assertEquals("heartless_mountains:hypothermia_damage", player.getLastDamageSource().typeHolder().getRegisteredName());
        play("tick 20");
        assertEquals(16, player.getHealth());
        play("tick 1");
        assertEquals(12, player.getHealth());
    }

    @Test
    void warmthBlocksHypothermiaDamageWhileTheTimerCounts() throws Exception {
        // Warmth keeps health at 20 through 1300 ticks, past the first hit at tick 1201, yet the
        // damage timer still counts one per tick up to 1300.
        Player player = play("effect heartless_mountains:hypothermia 6000 2", "effect heartless_mountains:warmth 6000 0", "tick 1300");
        assertEquals(20, player.getHealth());
        assertEquals(1300, player.getPersistentData().getDoubleOr("hypothermiadamagetimer", -1));
    }

    @Test
    void leavingSurvivalResetsHypothermia() throws Exception {
        // Leaving survival after freezing has started at tick 1801 clears the frozen ticks and
        // sets both timers to 0 within one tick.
        Player player = play("effect heartless_mountains:hypothermia 6000 0", "tick 1801", "gamemode creative", "tick 1");
        assertEquals(0, player.getTicksFrozen());
        assertEquals(0, player.getPersistentData().getDoubleOr("hypothermiaworsetimer", -1));
        assertEquals(0, player.getPersistentData().getDoubleOr("hypothermiadamagetimer", -1));
    }

    @Test
    void oxygenBottleRunsDownInSlot8() throws Exception {
        // A full bottle lasts 20400 ticks in slot 8, so it is still full after 20399.
        Player player = play("item 8 heartless_mountains:oxygen_bottle", "tick 20399");
        assertEquals(HeartlessMountainsModItems.OXYGEN_BOTTLE.get(), slot8(player));
        play("tick 1");
        // On tick 20400 it becomes the running-out bottle and its timer restarts.
        assertEquals(HeartlessMountainsModItems.OXYGEN_BOTTLE_ABOUT_TO_RUN_OUT.get(), slot8(player));
        // The fallback of -1 tells a missing key apart from a stored 0.
        assertEquals(0, player.getPersistentData().getDoubleOr("consumetimer", -1));
        play("tick 3599");
        assertEquals(HeartlessMountainsModItems.OXYGEN_BOTTLE_ABOUT_TO_RUN_OUT.get(), slot8(player));
        // The running-out bottle lasts 3600 more ticks, then turns into one empty air bottle, and
        // its own timer is reset to 0.
        play("tick 1");
        assertEquals(HeartlessMountainsModItems.EMPTY_AIR_BOTTLE.get(), slot8(player));
        assertEquals(1, player.getItem(8).getCount());
        assertEquals(0, player.getPersistentData().getDoubleOr("consumetimer2", -1));
    }

    @Test
    void oxygenBottleOutsideSlot8IsNotCounted() throws Exception {
        // Slot 0 is not counted, so after 100 ticks the timer key has never been written.
        Player player = play("item 0 heartless_mountains:oxygen_bottle", "tick 100");
        assertFalse(player.getPersistentData().contains("consumetimer"));
    }

    @Test
    void peakTotemUsedToTheEndGivesGlowingAndACooldown() throws Exception {
        // The use starts on "use 0" and finishes on the 32nd tick, matching the item's use
        // duration, so nothing has happened yet after 31 ticks.
        Player player = play("item 0 heartless_mountains:peak_totem", "use 0", "tick 31");
        assertFalse(player.hasEffect(MobEffects.GLOWING));
        play("tick 1");
        assertEquals(1, player.getEffect(MobEffects.GLOWING).getAmplifier());
        assertEquals(600, player.getEffect(MobEffects.GLOWING).getDuration());
        assertEquals(1199, player.getCooldowns().getTicksLeft().get(HeartlessMountainsModItems.PEAK_TOTEM.get()));
    }

    @Test
    void peakTotemIsRefusedWhileCooling() throws Exception {
        play("item 0 heartless_mountains:peak_totem", "use 0", "tick 32");
        // host.run is called directly because the answer text itself is checked, while play()
        // would only check that it is not an error.
        assertTrue(host.run("use 0").startsWith("refused"));
        // After 1199 more ticks the cooldown is over and the totem is accepted again.
        play("tick 1199");
        assertEquals("use heartless_mountains:peak_totem: consume", host.run("use 0"));
    }

    @Test
    void hotSoupBrewsOnlyFromColdSoupAndBlazePowder() throws Exception {
        play();
        // Only cold soup with blaze powder brews; the wrong base or the wrong ingredient makes
        // nothing.
        assertEquals("heartless_mountains:hot_soup", host.run("brew heartless_mountains:cold_soup minecraft:blaze_powder"));
        assertEquals("nothing is made", host.run("brew heartless_mountains:hot_soup minecraft:blaze_powder"));
        assertEquals("nothing is made", host.run("brew heartless_mountains:cold_soup heartless_mountains:cold_soup"));
    }
}
