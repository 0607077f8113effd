// Stand-in for DataFixerUpper (not available here): MapCodec (nothing is decoded through it here).
package com.mojang.serialization;

public class MapCodec<A> {
}
