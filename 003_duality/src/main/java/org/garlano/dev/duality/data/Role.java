/*
 * The two sides of a pair; only the side equal to PhaseManager.CURRENT is active at a time.
 */
package org.garlano.dev.duality.data;

public enum Role {
    D,
    N
}
