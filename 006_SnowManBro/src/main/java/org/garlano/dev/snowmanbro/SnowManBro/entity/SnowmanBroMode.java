/*
 * Behaviour modes that the snowman's goals check before they run.
 */
package org.garlano.dev.snowmanbro.SnowManBro.entity;

public enum SnowmanBroMode {
    STAY,
    FOLLOW,
    DEFEND,
    ATTACK
}
