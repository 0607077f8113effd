/*
 * Mutable record of one player's UUID, their role and the pair id that links them to their
 * counterpart.
 */
package org.garlano.dev.duality.data;

import java.util.UUID;

public class PairData {
    public UUID uuid;
    public Role role;
    public int pairId;

    public PairData(UUID uuid, Role role, int pairId){
        this.uuid = uuid;
        this.role = role;
        this.pairId = pairId;
    }
}
