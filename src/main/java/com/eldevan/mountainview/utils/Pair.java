package com.eldevan.mountainview.utils;

import java.util.Objects;

/**
 * Two values, left and right, either of which may be null. Pairs with equal halves are equal.
 */
public final class Pair<L, R> {

    public final L left;

    public final R right;

    public Pair(L left, R right) {
        this.left = left;
        this.right = right;
    }

    public static <L, R> Pair<L, R> of(L left, R right) {
        return new Pair<>(left, right);
    }

    /**
     * Drops left, for combining functions that keep only their second argument.
     */
    public static <L, R> R right(L left, R right) {
        return right;
    }

    public L getLeft() {
        return left;
    }

    /**
     * Hands both values to the action.
     */
    public void foreach(rx.functions.Action2<? super L, ? super R> action) {
        action.call(left, right);
    }

    public R getRight() {
        return right;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Pair)) {
            return false;
        }
        final Pair<?, ?> pair = (Pair<?, ?>) other;
        return Objects.equals(left, pair.left) && Objects.equals(right, pair.right);
    }

    @Override
    public int hashCode() {
        return Objects.hash(left, right);
    }

    @Override
    public String toString() {
        return "Pair(" + left + ", " + right + ")";
    }
}
