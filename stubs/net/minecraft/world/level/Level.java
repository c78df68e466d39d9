// Stand-in for Minecraft's Level. Damage types are data: one is found only where a data pack on the
// class path holds data/<namespace>/damage_type/<path>.json.
package net.minecraft.world.level;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageType;

public class Level implements LevelAccessor {
    public boolean isClientSide() {
        return !(this instanceof ServerLevel);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
        InputStream in = Level.class.getClassLoader().getResourceAsStream(
                "data/" + key.location().namespace() + "/" + key.registry().path() + "/" + key.location().path() + ".json");
        if (in == null || !key.registry().equals(Registries.DAMAGE_TYPE.location()))
            throw new IllegalStateException("Missing element " + key.location() + " in " + key.registry());
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            // Only message_id and exhaustion are read, and each call builds a new holder, unlike
            // the game, whose codec also requires scaling.
            return new Holder.Reference<>(key.location(), (T) new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
