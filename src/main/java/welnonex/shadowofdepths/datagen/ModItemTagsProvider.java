package welnonex.shadowofdepths.datagen;

import java.util.concurrent.CompletableFuture;

import welnonex.shadowofdepths.item.ModItems;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.tags.ItemTags;

public class ModItemTagsProvider extends FabricTagsProvider.ItemTagsProvider {
    /**
     * The lookup future is handed to the parent, which calls addTags once the registries are
     * available.
     */
    public ModItemTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookupFuture) {
        super(output, registryLookupFuture);
    }

    @Override
    protected void addTags(HolderLookup.Provider registries) {
        /* ------------------------ ITEM TAGS START .----------------------- */
        // Tool tags let the game treat these items as their tool kind, e.g. for enchanting and
        // for what counts as a sword or pickaxe elsewhere.
        valueLookupBuilder(ItemTags.SWORDS)
                .add(ModItems.VOID_INFUSED_SWORD);

        valueLookupBuilder(ItemTags.PICKAXES)
                .add(ModItems.VOID_INFUSED_PICKAXE);

        // The shard is built as an axe in ModItems, so it is listed with the axes.
        valueLookupBuilder(ItemTags.AXES)
                .add(ModItems.ENRICHED_DARKASITE_SHARD);
        /* ------------------------ ITEM TAGS END .----------------------- */
    }
}
