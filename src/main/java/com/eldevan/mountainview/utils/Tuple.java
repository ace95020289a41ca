/*
 * Value holders of three to seven fields, fixed at construction, for carrying several values as
 * one item. Each class has the same shape: public final fields, a static of factory, map to turn
 * the fields into one result with an Rx Func, and foreach to pass them to an Rx Action. Each also
 * has equals, hashCode and toString over its fields in order. G can also extend an F by one value.
 */
package com.eldevan.mountainview.utils;

import java.util.Arrays;
import java.util.Objects;

import rx.functions.Action3;
import rx.functions.Action4;
import rx.functions.Action5;
import rx.functions.Action6;
import rx.functions.Action7;
import rx.functions.Func3;
import rx.functions.Func4;
import rx.functions.Func5;
import rx.functions.Func6;
import rx.functions.Func7;

/**
 * Fixed-size groups of three (C) to seven (G) values, named a, b, c... in order, for combining
 * several streams into one item. Groups with equal values are equal.
 */
public final class Tuple {

    /**
     * Only a namespace for the nested classes, so it is never instantiated.
     */
    private Tuple() {
    }

    /**
     * Inside this class the type parameter C hides the class name C, which is why the class is
     * written as Tuple.C wherever the class itself is meant. The same holds for D through G below.
     */
    public static final class C<A, B, C> {
        public final A a;
        public final B b;
        public final C c;

        public C(A a, B b, C c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }

        /**
         * Lets the type arguments be inferred at the call site. For example, Tuple.C.of(1, "x",
         * true) is a Tuple.C<Integer, String, Boolean>.
         */
        public static <A, B, C> Tuple.C<A, B, C> of(A a, B b, C c) {
            return new Tuple.C<>(a, b, c);
        }

        /**
         * Passes a, b and c in field order and returns whatever func returns, so a tuple can be
         * unpacked into a lambda's named parameters.
         */
        public <R> R map(Func3<? super A, ? super B, ? super C, ? extends R> func) {
            return func.call(this.a, this.b, this.c);
        }

        /**
         * Same call order as map, but for side effects only; nothing is returned.
         */
        public void foreach(Action3<? super A, ? super B, ? super C> action) {
            action.call(this.a, this.b, this.c);
        }

        @Override
        public boolean equals(Object other) {
            // The check is on the raw class, so generic arguments play no part: two C tuples with
            // equal values are equal whatever their declared types. A D never equals a C, even
            // with the same leading values.
            if (!(other instanceof Tuple.C)) {
                return false;
            }
            final Tuple.C<?, ?, ?> that = (Tuple.C<?, ?, ?>) other;
            // Objects.equals treats two nulls as equal, so tuples holding null in the same slot
            // still match.
            return Objects.equals(a, that.a)
                    && Objects.equals(b, that.b)
                    && Objects.equals(c, that.c);
        }

        @Override
        public int hashCode() {
            // Objects.hash over the same fields as equals keeps equal tuples at equal hash codes,
            // nulls included.
            return Objects.hash(a, b, c);
        }

        @Override
        public String toString() {
            // Prints the class letter, then the values in brackets. For example, Tuple.C.of(1,
            // "x", null) gives "C[1, x, null]".
            return "C" + Arrays.asList(a, b, c);
        }
    }

    /**
     * Four values; mirrors C, with d after c in every method.
     */
    public static final class D<A, B, C, D> {
        public final A a;
        public final B b;
        public final C c;
        public final D d;

        public D(A a, B b, C c, D d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }

        public static <A, B, C, D> Tuple.D<A, B, C, D> of(A a, B b, C c, D d) {
            return new Tuple.D<>(a, b, c, d);
        }

        public <R> R map(Func4<? super A, ? super B, ? super C, ? super D, ? extends R> func) {
            return func.call(this.a, this.b, this.c, this.d);
        }

        public void foreach(Action4<? super A, ? super B, ? super C, ? super D> action) {
            action.call(this.a, this.b, this.c, this.d);
        }

        @Override
        public boolean equals(Object other) {
            // As in C, a D equals only another D with equal values in all four slots.
            if (!(other instanceof Tuple.D)) {
                return false;
            }
            final Tuple.D<?, ?, ?, ?> that = (Tuple.D<?, ?, ?, ?>) other;
            return Objects.equals(a, that.a)
                    && Objects.equals(b, that.b)
                    && Objects.equals(c, that.c)
                    && Objects.equals(d, that.d);
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b, c, d);
        }

        @Override
        public String toString() {
            // For example, Tuple.D.of(1, 2, 3, 4) prints as "D[1, 2, 3, 4]".
            return "D" + Arrays.asList(a, b, c, d);
        }
    }

    /**
     * Five values with e last; the type parameter E again hides the class name.
     */
    public static final class E<A, B, C, D, E> {
        public final A a;
        public final B b;
        public final C c;
        public final D d;
        public final E e;

        public E(A a, B b, C c, D d, E e) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
        }

        public static <A, B, C, D, E> Tuple.E<A, B, C, D, E> of(A a, B b, C c, D d, E e) {
            return new Tuple.E<>(a, b, c, d, e);
        }

        /**
         * Func5 receives the values in order from a to e.
         */
        public <R> R map(Func5<? super A, ? super B, ? super C, ? super D, ? super E, ? extends R> func) {
            return func.call(this.a, this.b, this.c, this.d, this.e);
        }

        public void foreach(Action5<? super A, ? super B, ? super C, ? super D, ? super E> action) {
            action.call(this.a, this.b, this.c, this.d, this.e);
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Tuple.E)) {
                return false;
            }
            final Tuple.E<?, ?, ?, ?, ?> that = (Tuple.E<?, ?, ?, ?, ?>) other;
            return Objects.equals(a, that.a)
                    && Objects.equals(b, that.b)
                    && Objects.equals(c, that.c)
                    && Objects.equals(d, that.d)
                    && Objects.equals(e, that.e);
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b, c, d, e);
        }

        @Override
        public String toString() {
            return "E" + Arrays.asList(a, b, c, d, e);
        }
    }

    /**
     * Six values; this is the source of the two-argument G.of below.
     */
    public static final class F<A, B, C, D, E, F> {
        public final A a;
        public final B b;
        public final C c;
        public final D d;
        public final E e;
        public final F f;

        public F(A a, B b, C c, D d, E e, F f) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
        }

        public static <A, B, C, D, E, F> Tuple.F<A, B, C, D, E, F> of(A a, B b, C c, D d, E e, F f) {
            return new Tuple.F<>(a, b, c, d, e, f);
        }

        public <R> R map(Func6<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? extends R> func) {
            return func.call(this.a, this.b, this.c, this.d, this.e, this.f);
        }

        public void foreach(Action6<? super A, ? super B, ? super C, ? super D, ? super E, ? super F> action) {
            action.call(this.a, this.b, this.c, this.d, this.e, this.f);
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Tuple.F)) {
                return false;
            }
            final Tuple.F<?, ?, ?, ?, ?, ?> that = (Tuple.F<?, ?, ?, ?, ?, ?>) other;
            return Objects.equals(a, that.a)
                    && Objects.equals(b, that.b)
                    && Objects.equals(c, that.c)
                    && Objects.equals(d, that.d)
                    && Objects.equals(e, that.e)
                    && Objects.equals(f, that.f);
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b, c, d, e, f);
        }

        @Override
        public String toString() {
            return "F" + Arrays.asList(a, b, c, d, e, f);
        }
    }

    /**
     * Seven values, the largest group here; map and foreach use Func7 and Action7.
     */
    public static final class G<A, B, C, D, E, F, G> {
        public final A a;
        public final B b;
        public final C c;
        public final D d;
        public final E e;
        public final F f;
        public final G g;

        public G(A a, B b, C c, D d, E e, F f, G g) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
            this.g = g;
        }

        public static <A, B, C, D, E, F, G> Tuple.G<A, B, C, D, E, F, G> of(A a, B b, C c, D d, E e, F f, G g) {
            return new Tuple.G<>(a, b, c, d, e, f, g);
        }

        /**
         * Adds g after the six values of f.
         */
        public static <A, B, C, D, E, F, G> Tuple.G<A, B, C, D, E, F, G> of(Tuple.F<A, B, C, D, E, F> f, G g) {
            // Copies the six fields of f in order and appends g. For example, an F of (1, 2, 3, 4,
            // 5, 6) and 7 give a G of (1, 2, 3, 4, 5, 6, 7). f itself is left unchanged, and it
            // must not be null because its fields are read directly.
            return new Tuple.G<>(f.a, f.b, f.c, f.d, f.e, f.f, g);
        }

        public <R> R map(Func7<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? super G, ? extends R> func) {
            return func.call(this.a, this.b, this.c, this.d, this.e, this.f, this.g);
        }

        public void foreach(Action7<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? super G> action) {
            action.call(this.a, this.b, this.c, this.d, this.e, this.f, this.g);
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Tuple.G)) {
                return false;
            }
            final Tuple.G<?, ?, ?, ?, ?, ?, ?> that = (Tuple.G<?, ?, ?, ?, ?, ?, ?>) other;
            return Objects.equals(a, that.a)
                    && Objects.equals(b, that.b)
                    && Objects.equals(c, that.c)
                    && Objects.equals(d, that.d)
                    && Objects.equals(e, that.e)
                    && Objects.equals(f, that.f)
                    && Objects.equals(g, that.g);
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b, c, d, e, f, g);
        }

        @Override
        public String toString() {
            // For example, seven values 1 to 7 print as "G[1, 2, 3, 4, 5, 6, 7]".
            return "G" + Arrays.asList(a, b, c, d, e, f, g);
        }
    }
}
