// Stand-in host for NeoForge and the game server: loads each mod found through its
// META-INF/neoforge.mods.toml as NeoForge would, then runs one player, driven by commands typed
// one a line. The tests load the mod through the same loader.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Host {
    private static RegisterBrewingRecipesEvent brewing;
    public final ServerLevel level = new ServerLevel();
    public final Player player = new Player(level);

    // The mods load once, at the first host; each host has a new player.
    public Host() throws Exception {
        load();
    }

    public static void main(String[] args) throws Exception {
        Host host = new Host();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null;) {
            if (!line.isBlank())
                System.out.println(host.run(line));
        }
    }

    private static synchronized void load() throws Exception {
        if (brewing != null)
            return;
        // The game's bootstrap: its own items and effects are there before any mod.
        Objects.requireNonNull(Items.AIR);
        Objects.requireNonNull(MobEffects.GLOWING);
        ClassLoader loader = Host.class.getClassLoader();
        List<IEventBus> modBuses = new ArrayList<>();
        List<Class<?>> subscribers = new ArrayList<>();
        for (URL toml : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
            Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
            if (!modId.find())
                throw new IllegalStateException("No modId in " + toml);
            Path root = Path.of(toml.toURI()).getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
                }
            }
            for (Class<?> cls : classes) {
                if (cls.isAnnotationPresent(Mod.class) && cls.getAnnotation(Mod.class).value().equals(modId.group(1))) {
                    IEventBus modBus = BusBuilder.builder().build();
                    // Only a constructor that takes just an IEventBus is looked up here, while
                    // NeoForge also accepts mod constructors that take a ModContainer or Dist.
                    cls.getConstructor(IEventBus.class).newInstance(modBus);
                    modBuses.add(modBus);
                }
                if (cls.isAnnotationPresent(EventBusSubscriber.class))
                    subscribers.add(cls);
            }
            Language.load(modId.group(1));
        }
        // RegisterEvent goes out for these three registries only, while NeoForge posts it for
        // every registry.
        for (Registry<?> registry : List.of(BuiltInRegistries.MOB_EFFECT, BuiltInRegistries.ITEM, BuiltInRegistries.CREATIVE_MODE_TAB))
            modBuses.forEach(bus -> bus.post(new RegisterEvent(registry)));
        subscribers.sort(Comparator.comparing(Class::getName));
        subscribers.forEach(NeoForge.EVENT_BUS::register);
        brewing = NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent());
    }

    // Runs one command and gives what it prints; a mistake gives one line starting "error:".
    public String run(String line) {
        String[] a = line.trim().split("\\s+");
        try {
            switch (a[0] + "/" + (a.length - 1)) {
                case "tab/0":
                    return tabs();
                case "item/2":
                    int slot = number(a[1], 0, 35);
                    player.setItem(slot, new ItemStack(item(a[2])));
                    return "slot " + slot + ": " + player.getItem(slot);
                case "tp/1":
                    player.setY(Double.parseDouble(a[1]));
                    return "height " + player.getY();
                case "gamemode/1":
                    player.setGameMode(GameType.valueOf(a[1].toUpperCase(Locale.ROOT)));
                    return "game mode " + a[1];
                case "effect/3":
                    Holder<MobEffect> effect = BuiltInRegistries.MOB_EFFECT.get(Identifier.parse(a[1])).orElseThrow(() -> new IllegalArgumentException("unknown effect " + a[1]));
                    return player.addEffect(new MobEffectInstance(effect, number(a[2], 1, Integer.MAX_VALUE), number(a[3], 0, 255))) ? "gave " + a[1] : "unchanged: a stronger " + a[1] + " is active";
                case "tick/1":
                    // Only the player is ticked; no level or server tick runs between player
                    // ticks.
                    for (int i = number(a[1], 0, Integer.MAX_VALUE); i > 0; i--)
                        player.tick();
                    return "ticked " + a[1];
                case "use/1":
                    player.setSelectedSlot(number(a[1], 0, 8));
                    ItemStack stack = player.getItemInHand(InteractionHand.MAIN_HAND);
                    if (player.getCooldowns().isOnCooldown(stack))
                        return "refused: " + key(stack.getItem()) + " is cooling down";
                    return "use " + key(stack.getItem()) + ": " + stack.getItem().use(level, player, InteractionHand.MAIN_HAND).name().toLowerCase(Locale.ROOT);
                case "brew/2":
                    ItemStack output = brewing.getBuilder().getOutput(new ItemStack(item(a[1])), new ItemStack(item(a[2])));
                    return output.isEmpty() ? "nothing is made" : key(output.getItem()).toString();
                case "status/0":
                    return status();
                default:
                    throw new IllegalArgumentException("unknown command or wrong number of arguments: " + line.trim());
            }
        } catch (RuntimeException e) {
            return "error: " + e.getMessage();
        }
    }

    private String tabs() {
        StringBuilder out = new StringBuilder();
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            out.append(tab.getDisplayName().getString()).append(" (icon ").append(key(tab.getIconItem().getItem())).append(')');
            tab.getDisplayItems().forEach(stack -> out.append("\n  ").append(key(stack.getItem())));
        }
        return out.toString();
    }

    private String status() {
        StringBuilder out = new StringBuilder("height " + player.getY() + ", health " + player.getHealth() + ", game mode "
                + player.gameMode().name().toLowerCase(Locale.ROOT) + ", frozen ticks " + player.getTicksFrozen());
        if (player.getActiveEffects().isEmpty())
            out.append("\nno effects");
        for (MobEffectInstance e : player.getActiveEffects())
            out.append("\neffect ").append(BuiltInRegistries.MOB_EFFECT.getKey(e.getEffect().value())).append(" amplifier ").append(e.getAmplifier())
                    .append(", ").append(e.getDuration()).append(" ticks left").append(e.isVisible() ? "" : ", hidden");
        int items = out.length();
        for (int slot = 0; slot < 36; slot++) {
            if (!player.getItem(slot).isEmpty())
                out.append("\nslot ").append(slot).append(": ").append(player.getItem(slot));
        }
        if (out.length() == items)
            out.append("\nempty inventory");
        out.append("\npersistent data ").append(player.getPersistentData());
        player.getCooldowns().getTicksLeft().forEach((item, ticks) -> out.append("\ncooldown ").append(key(item)).append(", ").append(ticks).append(" ticks left"));
        if (player.getLastDamageSource() != null)
            out.append("\nlast damage ").append(player.getLastDamageSource().typeHolder().getRegisteredName());
        return out.toString();
    }

    private static Item item(String id) {
        return BuiltInRegistries.ITEM.get(Identifier.parse(id)).orElseThrow(() -> new IllegalArgumentException("unknown item " + id)).value();
    }

    private static Identifier key(Item item) {
        return BuiltInRegistries.ITEM.getKey(item);
    }

    private static int number(String text, int min, int max) {
        int n = Integer.parseInt(text);
        if (n < min || n > max)
            throw new IllegalArgumentException(text + " is not from " + min + " to " + max);
        return n;
    }
}
