/*
 * Grants random potion effects to an entity and puts the given item on cooldown. Each effect gets
 * its own Math.random() roll, so anything from none to all twelve rolled effects can land at once.
 * Summing the chances gives about 3.7 rolled effects on average, plus Glowing, which is always
 * added. Every effect lasts 600 ticks at amplifier 1, which is level II for 30 seconds.
 */
package net.mcreator.heartlessmountains.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PeakTotemWanJiaWanChengShiYongWuPinShiProcedure {
	public static void execute(Entity entity,ItemStack itemstack) {
		if (entity == null)
			return;
		// The random roll comes before the side check, so a client-side call still draws numbers
		// but adds nothing. Effects are applied on the server only.
		if (Math.random() < 0.1
				&& (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())) {
			_entity.addEffect(new MobEffectInstance(MobEffects.CONDUIT_POWER, 600, 1));
		}
		if (Math.random() < 0.3
				&& (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())) {
			_entity.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 600, 1));
		}
		if (Math.random() < 0.3
				&& (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())) {
			_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 600, 1));
		}
		if (Math.random() < 0.2
				&& (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())) {
			_entity.addEffect(new MobEffectInstance(MobEffects.HASTE, 600, 1));
		}
		if (Math.random() < 0.1
				&& (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())) {
			_entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 600, 1));
		}
		if (Math.random() < 0.2
				&& (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())) {
			_entity.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 600, 1));
		}
		// Night Vision and Regeneration share the highest chance, 0.7, so roughly seven uses in
		// ten give each of them.
		if (Math.random() < 0.7
				&& (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())) {
			_entity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 600, 1));
		}
		if (Math.random() < 0.7
				&& (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())) {
			_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 600, 1));
		}
		if (Math.random() < 0.5
				&& (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())) {
			_entity.addEffect(new MobEffectInstance(MobEffects.SPEED, 600, 1));
		}
		if (Math.random() < 0.2
				&& (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())) {
			_entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 600, 1));
		}
		if (Math.random() < 0.2
				&& (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())) {
			_entity.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 600, 1));
		}
		if (Math.random() < 0.2
				&& (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())) {
			_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 600, 1));
		}
		// Glowing has no roll, so every server-side use marks the user.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
			_entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 600, 1));
		}
		// The 1200-tick (one minute) cooldown has no side check, so it is set on both client and
		// server. Non-player entities get the effects without any cooldown.
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(itemstack, 1200);
	}
}
