// Stand-in for Fabric's DataGeneratorEntrypoint: the mod's datagen entry, given the generator and the registry builder.
package net.fabricmc.fabric.api.datagen.v1;

import net.minecraft.core.RegistrySetBuilder;

public interface DataGeneratorEntrypoint {
	void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator);

	default void buildRegistry(RegistrySetBuilder registryBuilder) {
	}
}
