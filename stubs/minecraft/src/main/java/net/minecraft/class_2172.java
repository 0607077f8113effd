// Stand-in for Minecraft (not available here): class_2172 (CommandSource), suggesting the candidates that match what was typed.
package net.minecraft;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

public interface class_2172 {
    static CompletableFuture<Suggestions> method_9264(Stream<String> candidates, SuggestionsBuilder builder) {
        candidates.forEach(builder::suggest);
        return builder.buildFuture();
    }
}
