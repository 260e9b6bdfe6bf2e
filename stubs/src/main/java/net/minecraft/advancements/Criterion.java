// Stand-in for Minecraft's Criterion: an advancement trigger and its conditions.
package net.minecraft.advancements;

public record Criterion<T>(String trigger, T conditions) {
}
