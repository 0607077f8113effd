/*
 * Keeps a server-wide dummy scoreboard objective that counts snowman bro hits per player, and
 * fires a custom advancement criterion for each counted hit. ensureScoreboardObjective has to run
 * before incrementOwnerScore, because increments are skipped while the objective is missing.
 */
package org.garlano.dev.snowmanbro.SnowManBro.scoreboard;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.ScoreAccess;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

import org.garlano.dev.snowmanbro.SnowManBro.advancements.ModCriteria;

public class ScoreboardUtil {
    public static final String SNOWBRO_HITS_OBJ = "snowbro_hits";

    public static void ensureScoreboardObjective(MinecraftServer server) {
        Scoreboard scoreboard = server.getScoreboard();
        // Checking first means repeated calls keep the existing objective and its scores.
        if (scoreboard.getObjective(SNOWBRO_HITS_OBJ) == null) {
            // With the DUMMY criterion the game never changes these scores itself; only
            // incrementOwnerScore raises them.
            scoreboard.addObjective(
                    SNOWBRO_HITS_OBJ,
                    ObjectiveCriteria.DUMMY,
                    Component.literal("Snowman Bro Hits"),
                    ObjectiveCriteria.RenderType.INTEGER,
                    true,
                    null
            );
        }
    }

    public static void incrementOwnerScore(ServerPlayer owner) {
        Scoreboard scoreboard = owner.level().getScoreboard();
        Objective objective = scoreboard.getObjective(SNOWBRO_HITS_OBJ);
        // With no objective, nothing is counted and the criterion is not triggered.
        if (objective != null) {
            ScoreAccess score = scoreboard.getOrCreatePlayerScore(owner, objective);
            // Reads the score, then writes it back plus one, so a score of 4 becomes 5.
            score.set(score.get() + 1);
            ModCriteria.SNOWBRO_HIT.get().trigger(owner);
        }
    }
}
