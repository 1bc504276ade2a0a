/*
 * Static rule checks judge a four-voice Chord, homophony, against a second Chord, chordHistory, or
 * test a single chord, and report each verdict as an int, 0 or 1. Most pair checks start from
 * voice differences: each pair among p1..p4 gives an upper-minus-lower interval, and
 * Commons.checkBelonging sorts these intervals and single voice steps into numbered groups. The
 * key-aware checks build a collection of pitches with Algorithms_new.KeyTemplateMajor or
 * KeyTemplateMinor and letterToMidi, from the key string, the mode and a template letter. They
 * then test voices for membership in it, and the history string chooses which letter applies. The
 * class has no fields, so no call changes the result of another, and the methods can run in any
 * order.
 */
package com.melreria.simone.code;

import com.sylador.harmonybuilder.Chord;

/**
 * Every method is static and reads the Chord values p1 to p4, either directly or through getP1 to
 * getP4, and none of them writes to its arguments.
 */
public class HarmonyCheckerMethods {
    // Methods | Function:
    //
    // checkBICRelations | return 1 if movement from the first chord to past chord(variable history) is correct
    //                   | return 0 if an error occurs
    // checkBICSuccessions| return 0 if an error occurs
    //                   | return 1 if no error occurs
    // checkBICUnisons   | return 0 if an unisons error occurs
    //                   | return 1 if no error occurs
    public static int checkBICRelations(Chord homophony, Chord chordHistory) {
        // For each of the six voice pairs, the pair's interval in chordHistory (the summation
        // values) is tested against groups 2 and 3. The same pair's interval in homophony (the
        // homophony values) is tested against groups 1 and 3. Twelve tests run in a fixed order
        // and the first one that fires returns 0; a result of 1 means none fired. The digit tracks
        // the pair: homophony2 is p4 minus p3 and homophony7 is p2 minus p1, with the pairs led by
        // p4 first, then those led by p3, then p2 with p1.
        int homophony2 = homophony.p4 - homophony.p3;
        int homophony3 = homophony.p4 - homophony.p2;
        int homophony4 = homophony.p4 - homophony.p1;
        int homophony5 = homophony.p3 - homophony.p2;
        int homophony6 = homophony.p3 - homophony.p1;
        int homophony7 = homophony.p2 - homophony.p1;
        // The same six pairs in the same order, taken from chordHistory, so summationN and
        // homophonyN always describe the same two voices.
        int summation2 = chordHistory.p4 - chordHistory.p3;
        int summation3 = chordHistory.p4 - chordHistory.p2;
        int summation4 = chordHistory.p4 - chordHistory.p1;
        int summation5 = chordHistory.p3 - chordHistory.p2;
        int summation6 = chordHistory.p3 - chordHistory.p1;
        int summation7 = chordHistory.p2 - chordHistory.p1;
        {
            // Fires only when both voices of the pair move the same way, either both strictly up
            // or both strictly down from chordHistory to homophony. Both branches carry the same
            // negated group test, so the expression comes down to three conditions: the history
            // interval is in group 2, the motion is parallel, and the homophony interval is not in
            // group 1. Example: chordHistory p4=67, p3=60 and homophony p4=69, p3=62 both rise by
            // 2, so only the two group tests decide. A held voice or contrary motion never fires.
            if (Commons.checkBelonging(summation2, 2) && (chordHistory.p4 < homophony.p4 && chordHistory.p3 < homophony.p3
                    && !Commons.checkBelonging(homophony2, 1) || (chordHistory.p4 > homophony.p4 && chordHistory.p3 > homophony.p3
                    && !Commons.checkBelonging(homophony2, 1))))
                return 0;
            // The same parallel-motion test, but here a group 3 interval in chordHistory must stay
            // in group 3 in homophony; if it leaves that group while both voices move together,
            // the method returns 0.
            if (Commons.checkBelonging(summation2, 3) && (chordHistory.p4 < homophony.p4 && chordHistory.p3 < homophony.p3
                    && !Commons.checkBelonging(homophony2, 3) || (chordHistory.p4 > homophony.p4 && chordHistory.p3 > homophony.p3
                    && !Commons.checkBelonging(homophony2, 3))))
                return 0;
            // The two rules now repeat for p4 with p2. Each test must read its motion from the
            // same two voices whose intervals it compares, or it would judge one pair by another
            // pair's movement.
            if (Commons.checkBelonging(summation3, 2) && (chordHistory.p4 < homophony.p4 && chordHistory.p2 < homophony.p2
                    && !Commons.checkBelonging(homophony3, 1) || (chordHistory.p4 > homophony.p4 && chordHistory.p2 > homophony.p2
                    && !Commons.checkBelonging(homophony3, 1))))
                return 0;
            if (Commons.checkBelonging(summation3, 3) && (chordHistory.p4 < homophony.p4 && chordHistory.p2 < homophony.p2
                    && !Commons.checkBelonging(homophony3, 3) || (chordHistory.p4 > homophony.p4 && chordHistory.p2 > homophony.p2
                    && !Commons.checkBelonging(homophony3, 3))))
                return 0;
            // The outer pair, p4 with p1, follows the plain rule here, with no exemption based on
            // the key.
            if (Commons.checkBelonging(summation4, 2) && (chordHistory.p4 < homophony.p4 && chordHistory.p1 < homophony.p1
                    && !Commons.checkBelonging(homophony4, 1) || (chordHistory.p4 > homophony.p4 && chordHistory.p1 > homophony.p1
                    && !Commons.checkBelonging(homophony4, 1))))
                return 0;
            if (Commons.checkBelonging(summation4, 3) && (chordHistory.p4 < homophony.p4 && chordHistory.p1 < homophony.p1
                    && !Commons.checkBelonging(homophony4, 3) || (chordHistory.p4 > homophony.p4 && chordHistory.p1 > homophony.p1
                    && !Commons.checkBelonging(homophony4, 3))))
                return 0;
            // From here the pairs are led by p3, first with p2 and then with p1, and p2 with p1
            // comes last.
            if (Commons.checkBelonging(summation5, 2) && (chordHistory.p3 < homophony.p3 && chordHistory.p2 < homophony.p2
                    && !Commons.checkBelonging(homophony5, 1) || (chordHistory.p3 > homophony.p3 && chordHistory.p2 > homophony.p2
                    && !Commons.checkBelonging(homophony5, 1))))
                return 0;
            if (Commons.checkBelonging(summation5, 3) && (chordHistory.p3 < homophony.p3 && chordHistory.p2 < homophony.p2
                    && !Commons.checkBelonging(homophony5, 3) || (chordHistory.p3 > homophony.p3 && chordHistory.p2 > homophony.p2
                    && !Commons.checkBelonging(homophony5, 3))))
                return 0;
            if (Commons.checkBelonging(summation6, 2) && (chordHistory.p3 < homophony.p3 && chordHistory.p1 < homophony.p1
                    && !Commons.checkBelonging(homophony6, 1) || (chordHistory.p3 > homophony.p3 && chordHistory.p1 > homophony.p1
                    && !Commons.checkBelonging(homophony6, 1))))
                return 0;
            if (Commons.checkBelonging(summation6, 3) && (chordHistory.p3 < homophony.p3 && chordHistory.p1 < homophony.p1
                    && !Commons.checkBelonging(homophony6, 3) || (chordHistory.p3 > homophony.p3 && chordHistory.p1 > homophony.p1
                    && !Commons.checkBelonging(homophony6, 3))))
                return 0;
            if (Commons.checkBelonging(summation7, 2) && (chordHistory.p2 < homophony.p2 && chordHistory.p1 < homophony.p1
                    && !Commons.checkBelonging(homophony7, 1) || (chordHistory.p2 > homophony.p2 && chordHistory.p1 > homophony.p1
                    && !Commons.checkBelonging(homophony7, 1))))
                return 0;
            if (Commons.checkBelonging(summation7, 3) && (chordHistory.p2 < homophony.p2 && chordHistory.p1 < homophony.p1
                    && !Commons.checkBelonging(homophony7, 3) || (chordHistory.p2 > homophony.p2 && chordHistory.p1 > homophony.p1
                    && !Commons.checkBelonging(homophony7, 3))))
                return 0;
            // Reached only when none of the twelve tests fired. For example, a pair of chords in
            // which every voice is held ends here, because no pair moves in the same direction.
            return 1;
        }
    }

    /**
     * Flags a voice pair when both of its voices change pitch and the pair's intervals form one of
     * two forbidden successions. The first is homophony's interval in group 1 together with
     * chordHistory's in group 2; the second is both intervals in group 3. Unlike checkBICRelations
     * it ignores direction, so contrary motion is judged the same as parallel motion. The first
     * matching test returns 0.
     */
    public static int checkBICSuccessions(Chord homophony, Chord chordHistory) {
        // The contN values are homophony's pair intervals, in the same pair order as
        // checkBICRelations.
        int cont2 = homophony.p4 - homophony.p3;
        int cont3 = homophony.p4 - homophony.p2;
        int cont4 = homophony.p4 - homophony.p1;
        int cont5 = homophony.p3 - homophony.p2;
        int cont6 = homophony.p3 - homophony.p1;
        int cont7 = homophony.p2 - homophony.p1;
        // The contNN values, with the digit doubled, are chordHistory's intervals for the same
        // pairs, so cont2 and cont22 always refer to p4 with p3.
        int cont22 = chordHistory.p4 - chordHistory.p3;
        int cont33 = chordHistory.p4 - chordHistory.p2;
        int cont44 = chordHistory.p4 - chordHistory.p1;
        int cont55 = chordHistory.p3 - chordHistory.p2;
        int cont66 = chordHistory.p3 - chordHistory.p1;
        int cont77 = chordHistory.p2 - chordHistory.p1;
        {
            // Both voices must differ from their chordHistory pitches. If either voice is held,
            // for example p4 staying at 67 while p3 moves, the pair is skipped whatever its
            // intervals are. The pitch comparisons come first, so a held voice short-circuits the
            // expression before Commons.checkBelonging is called.
            if (homophony.p4 != chordHistory.p4 && homophony.p3 != chordHistory.p3 && Commons.checkBelonging(cont2,1) && Commons.checkBelonging(cont22,2))
                return 0;
            // Second rule for the same pair: the interval is in group 3 in both chords while both
            // voices change.
            if (homophony.p4 != chordHistory.p4 && homophony.p3 != chordHistory.p3 && Commons.checkBelonging(cont2,3) && Commons.checkBelonging(cont22,3))
                return 0;
            // The remaining eight tests apply the same two rules to p4 with p2, p4 with p1, p3
            // with p2, p3 with p1 and p2 with p1, in that order.
            if (homophony.p4 != chordHistory.p4 && homophony.p2 != chordHistory.p2 && Commons.checkBelonging(cont3,1) && Commons.checkBelonging(cont33,2))
                return 0;
            if (homophony.p4 != chordHistory.p4 && homophony.p2 != chordHistory.p2 && Commons.checkBelonging(cont3,3) && Commons.checkBelonging(cont33,3))
                return 0;
            if (homophony.p4 != chordHistory.p4 && homophony.p1 != chordHistory.p1 && Commons.checkBelonging(cont4,1) && Commons.checkBelonging(cont44,2))
                return 0;
            if (homophony.p4 != chordHistory.p4 && homophony.p1 != chordHistory.p1 && Commons.checkBelonging(cont4,3) && Commons.checkBelonging(cont44,3))
                return 0;
            if (homophony.p3 != chordHistory.p3 && homophony.p2 != chordHistory.p2 && Commons.checkBelonging(cont5,1) && Commons.checkBelonging(cont55,2))
                return 0;
            if (homophony.p3 != chordHistory.p3 && homophony.p2 != chordHistory.p2 && Commons.checkBelonging(cont5,3) && Commons.checkBelonging(cont55,3))
                return 0;
            if (homophony.p3 != chordHistory.p3 && homophony.p1 != chordHistory.p1 && Commons.checkBelonging(cont6,1) && Commons.checkBelonging(cont66,2))
                return 0;
            if (homophony.p3 != chordHistory.p3 && homophony.p1 != chordHistory.p1 && Commons.checkBelonging(cont6,3) && Commons.checkBelonging(cont66,3))
                return 0;
            if (homophony.p2 != chordHistory.p2 && homophony.p1 != chordHistory.p1 && Commons.checkBelonging(cont7,1) && Commons.checkBelonging(cont77,2))
                return 0;
            if (homophony.p2 != chordHistory.p2 && homophony.p1 != chordHistory.p1 && Commons.checkBelonging(cont7,3) && Commons.checkBelonging(cont77,3))
                return 0;
            // Returned only when no pair matched either rule.
            return 1;
        }
    }

    /**
     * Examines adjacent voice pairs that share one pitch, first in chordHistory and then in
     * homophony, and returns 0 on the first case that is not allowed. Only the neighbouring pairs
     * p4/p3, p3/p2 and p2/p1 are considered; a shared pitch between voices that are not
     * neighbours, such as p4 and p2, is never examined.
     */
    public static int checkBICUnisons(Chord homophony, Chord chordHistory) {
        // Only homophony's adjacent intervals are needed, and they are read only by the group 6
        // tests inside the chordHistory unison blocks.
        int cont33 = homophony.p4 - homophony.p3;
        int cont55 = homophony.p3 - homophony.p2;
        int cont77 = homophony.p2 - homophony.p1;

        {
            // chordHistory has p4 and p3 on the same pitch; the five tests below check how
            // homophony moves the two voices away from it.
            if (chordHistory.p4 == chordHistory.p3) {
                // The new interval between p4 and p3 in homophony must not fall in group 6.
                if (Commons.checkBelonging(cont33,6))
                    return 0;
                // If both voices leave the shared pitch upward, the method returns 0.
                // chordHistory.p4 equals chordHistory.p3 inside this block, so comparing
                // homophony.p3 with chordHistory.p4 also compares it with the shared pitch.
                // Example: from 64/64, homophony p4=67, p3=65 returns 0, while p4=67, p3=62 moves
                // the voices apart and passes.
                if (homophony.p4 > chordHistory.p4 && homophony.p3 > chordHistory.p4)
                    return 0;
                if (homophony.p4 < chordHistory.p4 && homophony.p3 < chordHistory.p4)
                    return 0;
                // The method also returns 0 when one voice is held and the other moves away by
                // exactly 2. Example: from 64/64, homophony p4=66 with p3=64 returns 0 here, while
                // p4=65 with p3=64 passes both this test and the next one.
                if (homophony.p3 == chordHistory.p3 && homophony.p4 == chordHistory.p4 + 2)
                    return 0;
                // The mirror case: p4 is held while p3 falls exactly 2 below the former shared
                // pitch.
                if (homophony.p4 == chordHistory.p4 && homophony.p3 == chordHistory.p3 - 2)
                    return 0;
            }
            // The same five tests for a shared pitch between p3 and p2 in chordHistory, with p3 as
            // the upper voice and cont55 as the new interval.
            if (chordHistory.p3 == chordHistory.p2) {
                if (Commons.checkBelonging(cont55,6))
                    return 0;
                if (homophony.p3 > chordHistory.p3 && homophony.p2 > chordHistory.p3)
                    return 0;
                if (homophony.p3 < chordHistory.p3 && homophony.p2 < chordHistory.p3)
                    return 0;
                if (homophony.p2 == chordHistory.p2 && homophony.p3 == chordHistory.p3 + 2)
                    return 0;
                if (homophony.p3 == chordHistory.p3 && homophony.p2 == chordHistory.p2 - 2)
                    return 0;
            }
            // The same five tests for the lowest pair, p2 and p1, using cont77.
            if (chordHistory.p2 == chordHistory.p1) {
                if (Commons.checkBelonging(cont77,6))
                    return 0;
                if (homophony.p2 > chordHistory.p2 && homophony.p1 > chordHistory.p2)
                    return 0;
                if (homophony.p2 < chordHistory.p2 && homophony.p1 < chordHistory.p2)
                    return 0;
                if (homophony.p1 == chordHistory.p1 && homophony.p2 == chordHistory.p2 + 2)
                    return 0;
                if (homophony.p2 == chordHistory.p2 && homophony.p1 == chordHistory.p1 - 2)
                    return 0;
            }
            // Here homophony lands on a shared pitch between p4 and p3. If both voices reach it
            // from above, or both from below, the method returns 0, so the voices must come from
            // opposite sides or one of them must already be on that pitch. Example: landing on
            // 64/64 from chordHistory p4=67, p3=65 returns 0, while coming from p4=65, p3=62 or
            // from p4=64, p3=62 passes.
            if (homophony.p4 == homophony.p3) {
                if (chordHistory.p4 > homophony.p4 && chordHistory.p3 > homophony.p3)
                    return 0;
                if (chordHistory.p4 < homophony.p4 && chordHistory.p3 < homophony.p3)
                    return 0;
            }
            // The same approach test for a shared pitch between p3 and p2 in homophony.
            if (homophony.p3 == homophony.p2) {
                if (chordHistory.p3 > homophony.p3 && chordHistory.p2 > homophony.p2)
                    return 0;
                if (chordHistory.p3 < homophony.p3 && chordHistory.p2 < homophony.p2)
                    return 0;
            }
            // The same approach test for a shared pitch between p2 and p1 in homophony.
            if (homophony.p2 == homophony.p1) {
                if (chordHistory.p2 > homophony.p2 && chordHistory.p1 > homophony.p1)
                    return 0;
                if (chordHistory.p2 < homophony.p2 && chordHistory.p1 < homophony.p1)
                    return 0;
            }
            // Every test passed; this includes the common case where neither chord has adjacent
            // voices on the same pitch.
            return 1;
        }
    }

    /**
     * A variant of checkBICRelations with the same twelve pair tests and the same parallel-motion
     * condition, plus one more requirement for most pairs: a test fires only if the step of the
     * pair's upper voice is not in group 4. The step is always a positive number. It is homophony
     * minus chordHistory in the rising branch and chordHistory minus homophony in the falling
     * branch. The p4 with p1 pair keeps the plain rule without this step test.
     */
    public static int checkBICRelationsInnerPair(Chord homophony, Chord chordHistory) {
        // cont44 to cont49 are homophony's six pair intervals, and cont430 to cont435 are
        // chordHistory's, in the same pair order used by checkBICRelations.
        int cont44 = homophony.p4 - homophony.p3;
        int cont45 = homophony.p4 - homophony.p2;
        int cont46 = homophony.p4 - homophony.p1;
        int cont47 = homophony.p3 - homophony.p2;
        int cont48 = homophony.p3 - homophony.p1;
        int cont49 = homophony.p2 - homophony.p1;
        int cont430 = chordHistory.p4 - chordHistory.p3;
        int cont431 = chordHistory.p4 - chordHistory.p2;
        int cont432 = chordHistory.p4 - chordHistory.p1;
        int cont433 = chordHistory.p3 - chordHistory.p2;
        int cont434 = chordHistory.p3 - chordHistory.p1;
        int cont435 = chordHistory.p2 - chordHistory.p1;
        {
            // Fires when four conditions hold: the history interval is in group 2, p4 and p3 move
            // the same way, the homophony interval is not in group 1, and p4's step is not in
            // group 4. Example: p4 going from 67 to 69 gives a step of 2 in the rising branch, and
            // going from 69 to 67 gives 2 in the falling branch, so both directions pass the same
            // value to Commons.checkBelonging.
            if (Commons.checkBelonging(cont430, 2) && (chordHistory.p4 < homophony.p4 && chordHistory.p3 < homophony.p3 &&
                    !Commons.checkBelonging(cont44,1) && !Commons.checkBelonging(homophony.p4 - chordHistory.p4,4)|| (chordHistory.p4 > homophony.p4 && chordHistory.p3 > homophony.p3 &&
                    !Commons.checkBelonging(cont44,1) && !Commons.checkBelonging(chordHistory.p4 - homophony.p4,4))))
                return 0;
            // The group 3 form of the same test; the step check on p4 is identical.
            if (Commons.checkBelonging(cont430, 3) && (chordHistory.p4 < homophony.p4 && chordHistory.p3 < homophony.p3 &&
                    !Commons.checkBelonging(cont44,3) && !Commons.checkBelonging(homophony.p4 - chordHistory.p4,4)|| (chordHistory.p4 > homophony.p4 && chordHistory.p3 > homophony.p3 &&
                    !Commons.checkBelonging(cont44,3) && !Commons.checkBelonging(chordHistory.p4 - homophony.p4,4))))
                return 0;
            // For pairs led by p4 the step check always measures p4's movement, whichever lower
            // voice is paired with it.
            if (Commons.checkBelonging(cont431, 2) && (chordHistory.p4 < homophony.p4 && chordHistory.p2 < homophony.p2 &&
                    !Commons.checkBelonging(cont45,1) && !Commons.checkBelonging(homophony.p4 - chordHistory.p4,4)|| (chordHistory.p4 > homophony.p4 && chordHistory.p2 > homophony.p2 &&
                    !Commons.checkBelonging(cont45,1) && !Commons.checkBelonging(chordHistory.p4 - homophony.p4,4))))
                return 0;
            if (Commons.checkBelonging(cont431, 3) && (chordHistory.p4 < homophony.p4 && chordHistory.p2 < homophony.p2 &&
                    !Commons.checkBelonging(cont45,3) && !Commons.checkBelonging(homophony.p4 - chordHistory.p4,4)|| (chordHistory.p4 > homophony.p4 && chordHistory.p2 > homophony.p2 &&
                    !Commons.checkBelonging(cont45,3) && !Commons.checkBelonging(chordHistory.p4 - homophony.p4,4))))
                return 0;
            // The p4 with p1 tests have no step check: parallel motion together with the matching
            // interval groups returns 0 whatever size p4's step is.
            if (Commons.checkBelonging(cont432, 2) && (chordHistory.p4 < homophony.p4 && chordHistory.p1 < homophony.p1 &&
                    !Commons.checkBelonging(cont46,1)|| (chordHistory.p4 > homophony.p4 && chordHistory.p1 > homophony.p1 &&
                    !Commons.checkBelonging(cont46,1))))
                return 0;
            if (Commons.checkBelonging(cont432, 3) && (chordHistory.p4 < homophony.p4 && chordHistory.p1 < homophony.p1 &&
                    !Commons.checkBelonging(cont46,3)|| (chordHistory.p4 > homophony.p4 && chordHistory.p1 > homophony.p1 &&
                    !Commons.checkBelonging(cont46,3))))
                return 0;
            // For pairs led by p3, here with p2 and below with p1, the step check measures p3's
            // movement instead.
            if (Commons.checkBelonging(cont433, 2) && (chordHistory.p3 < homophony.p3 && chordHistory.p2 < homophony.p2 &&
                    !Commons.checkBelonging(cont47,1) && !Commons.checkBelonging(homophony.p3 - chordHistory.p3,4) || (chordHistory.p3 > homophony.p3 && chordHistory.p2 > homophony.p2 &&
                    !Commons.checkBelonging(cont47,1) && !Commons.checkBelonging(chordHistory.p3 - homophony.p3,4))))
                return 0;
            if (Commons.checkBelonging(cont433, 3) && (chordHistory.p3 < homophony.p3 && chordHistory.p2 < homophony.p2 &&
                    !Commons.checkBelonging(cont47,3) && !Commons.checkBelonging(homophony.p3 - chordHistory.p3,4)|| (chordHistory.p3 > homophony.p3 && chordHistory.p2 > homophony.p2 &&
                    !Commons.checkBelonging(cont47,3) && !Commons.checkBelonging(chordHistory.p3 - homophony.p3,4))))
                return 0;
            if (Commons.checkBelonging(cont434, 2) && (chordHistory.p3 < homophony.p3 && chordHistory.p1 < homophony.p1 &&
                    !Commons.checkBelonging(cont48,1) && !Commons.checkBelonging(homophony.p3 - chordHistory.p3,4)|| (chordHistory.p3 > homophony.p3 && chordHistory.p1 > homophony.p1 &&
                    !Commons.checkBelonging(cont48,1) && !Commons.checkBelonging(chordHistory.p3 - homophony.p3,4))))
                return 0;
            if (Commons.checkBelonging(cont434, 3) && (chordHistory.p3 < homophony.p3 && chordHistory.p1 < homophony.p1 &&
                    !Commons.checkBelonging(cont48,3) && !Commons.checkBelonging(homophony.p3 - chordHistory.p3,4)|| (chordHistory.p3 > homophony.p3 && chordHistory.p1 > homophony.p1 &&
                    !Commons.checkBelonging(cont48,3) && !Commons.checkBelonging(chordHistory.p3 - homophony.p3,4))))
                return 0;
            // For the lowest pair, p2 with p1, the step check measures p2's movement.
            if (Commons.checkBelonging(cont435, 2) && (chordHistory.p2 < homophony.p2 && chordHistory.p1 < homophony.p1 &&
                    !Commons.checkBelonging(cont49,1) && !Commons.checkBelonging(homophony.p2 - chordHistory.p2,4) || (chordHistory.p2 > homophony.p2 && chordHistory.p1 > homophony.p1 &&
                    !Commons.checkBelonging(cont49,1) && !Commons.checkBelonging(chordHistory.p2 - homophony.p2,4))))
                return 0;
            if (Commons.checkBelonging(cont435, 3) && (chordHistory.p2 < homophony.p2 && chordHistory.p1 < homophony.p1 &&
                    !Commons.checkBelonging(cont49,3) && !Commons.checkBelonging(homophony.p2 - chordHistory.p2,4) || (chordHistory.p2 > homophony.p2 && chordHistory.p1 > homophony.p1 &&
                    !Commons.checkBelonging(cont49,3) && !Commons.checkBelonging(chordHistory.p2 - homophony.p2,4))))
                return 0;
            // No pair test fired.
            return 1;
        }
    }

    /**
     * Runs the twelve pair tests of checkBICRelations and changes only the p4 with p1 pair, whose
     * falling branch gains an exemption based on the key; key and mode are read only there. Every
     * other test has the same condition as its counterpart in checkBICRelations, so apart from
     * that exemption the two methods agree on the same pair of chords.
     */
    public static int checkBICRelationsOuterPair(Chord homophony, Chord chordHistory, String key, int mode) {
        int cont44 = homophony.p4 - homophony.p3;
        int cont45 = homophony.p4 - homophony.p2;
        int cont46 = homophony.p4 - homophony.p1;
        int cont47 = homophony.p3 - homophony.p2;
        int cont48 = homophony.p3 - homophony.p1;
        int cont49 = homophony.p2 - homophony.p1;
        int cont430 = chordHistory.p4 - chordHistory.p3;
        int cont431 = chordHistory.p4 - chordHistory.p2;
        int cont432 = chordHistory.p4 - chordHistory.p1;
        int cont433 = chordHistory.p3 - chordHistory.p2;
        int cont434 = chordHistory.p3 - chordHistory.p1;
        int cont435 = chordHistory.p2 - chordHistory.p1;
        {
            // The same condition as the first test in checkBICRelations: a group 2 history
            // interval, parallel motion, and a homophony interval outside group 1.
            if (Commons.checkBelonging(cont430,2) && (chordHistory.p4 < homophony.p4 && chordHistory.p3 < homophony.p3 && !Commons.checkBelonging(cont44,1) ||
                    (chordHistory.p4 > homophony.p4 && chordHistory.p3 > homophony.p3 && !Commons.checkBelonging(cont44,1))))
                return 0;
            if (Commons.checkBelonging(cont430,3) && (chordHistory.p4 < homophony.p4 && chordHistory.p3 < homophony.p3 && !Commons.checkBelonging(cont44,3) ||
                    (chordHistory.p4 > homophony.p4 && chordHistory.p3 > homophony.p3 && !Commons.checkBelonging(cont44,3))))
                return 0;
            if (Commons.checkBelonging(cont431,2) && (chordHistory.p4 < homophony.p4 && chordHistory.p2 < homophony.p2 && !Commons.checkBelonging(cont45,1) ||
                    (chordHistory.p4 > homophony.p4 && chordHistory.p2 > homophony.p2 && !Commons.checkBelonging(cont45,1))))
                return 0;
            if (Commons.checkBelonging(cont431,3) && (chordHistory.p4 < homophony.p4 && chordHistory.p2 < homophony.p2 && !Commons.checkBelonging(cont45,3) ||
                    (chordHistory.p4 > homophony.p4 && chordHistory.p2 > homophony.p2 && !Commons.checkBelonging(cont45,3))))
                return 0;
            // When p4 and p1 both fall and the interval groups match, the pair still passes if p4
            // falls by exactly 1 onto a pitch in the set that letterToMidi builds from the 'l'
            // template. That template comes from KeyTemplateMajor when mode is 1 and from
            // KeyTemplateMinor for any other mode. Example: chordHistory.p4=72 to homophony.p4=71
            // is exempt if 71 is in that set, while a fall from 72 to 70 is not. The rising branch
            // has no such exemption.
            if (Commons.checkBelonging(cont432,2) && (chordHistory.p4 < homophony.p4 && chordHistory.p1 < homophony.p1 && !Commons.checkBelonging(cont46,1) ||
                    (chordHistory.p4 > homophony.p4 && chordHistory.p1 > homophony.p1 && !Commons.checkBelonging(cont46,1) &&
                            (!Algorithms_new.letterToMidi(mode == 1 ? (Algorithms_new.KeyTemplateMajor('l',key.toCharArray())) : (Algorithms_new.KeyTemplateMinor('l',key.toCharArray()))).contains(homophony.p4) || chordHistory.p4 - homophony.p4 != 1))))
                return 0;
            // The same exemption applied to the group 3 rule for p4 with p1.
            if (Commons.checkBelonging(cont432,3) && (chordHistory.p4 < homophony.p4 && chordHistory.p1 < homophony.p1 && !Commons.checkBelonging(cont46,3) ||
                    (chordHistory.p4 > homophony.p4 && chordHistory.p1 > homophony.p1 && !Commons.checkBelonging(cont46,3) &&
                            (!Algorithms_new.letterToMidi(mode == 1 ? (Algorithms_new.KeyTemplateMajor('l',key.toCharArray())) : (Algorithms_new.KeyTemplateMinor('l',key.toCharArray()))).contains(homophony.p4) || chordHistory.p4 - homophony.p4 != 1))))
                return 0;
            // From here the p3 and p2 pairs follow checkBICRelations with no exemption.
            if (Commons.checkBelonging(cont433,2) && (chordHistory.p3 < homophony.p3 && chordHistory.p2 < homophony.p2 && !Commons.checkBelonging(cont47,1) ||
                    (chordHistory.p3 > homophony.p3 && chordHistory.p2 > homophony.p2 && !Commons.checkBelonging(cont47,1))))
                return 0;
            if (Commons.checkBelonging(cont433,3) && (chordHistory.p3 < homophony.p3 && chordHistory.p2 < homophony.p2 && !Commons.checkBelonging(cont47,3) ||
                    (chordHistory.p3 > homophony.p3 && chordHistory.p2 > homophony.p2 && !Commons.checkBelonging(cont47,3))))
                return 0;
            if (Commons.checkBelonging(cont434,2) && (chordHistory.p3 < homophony.p3 && chordHistory.p1 < homophony.p1 && !Commons.checkBelonging(cont48,1) ||
                    (chordHistory.p3 > homophony.p3 && chordHistory.p1 > homophony.p1 && !Commons.checkBelonging(cont48,1))))
                return 0;
            if (Commons.checkBelonging(cont434,3) && (chordHistory.p3 < homophony.p3 && chordHistory.p1 < homophony.p1 && !Commons.checkBelonging(cont48,3) ||
                    (chordHistory.p3 > homophony.p3 && chordHistory.p1 > homophony.p1 && !Commons.checkBelonging(cont48,3))))
                return 0;
            if (Commons.checkBelonging(cont435,2) && (chordHistory.p2 < homophony.p2 && chordHistory.p1 < homophony.p1 && !Commons.checkBelonging(cont49,1) ||
                    (chordHistory.p2 > homophony.p2 && chordHistory.p1 > homophony.p1 && !Commons.checkBelonging(cont49,1))))
                return 0;
            if (Commons.checkBelonging(cont435,3) && (chordHistory.p2 < homophony.p2 && chordHistory.p1 < homophony.p1 && !Commons.checkBelonging(cont49,3) ||
                    (chordHistory.p2 > homophony.p2 && chordHistory.p1 > homophony.p1 && !Commons.checkBelonging(cont49,3))))
                return 0;
            // None of the twelve tests fired.
            return 1;
        }
    }
    //Variable history contains: degree and inversion
    public static int checkLeadingNoteRaiser(String key, String history, Chord homophony, Chord chordHistory, int mode) {
        // Only the listed history values are examined. Any other value, including one that differs
        // only in letter case, since String.equals is case-sensitive, returns 0 from the final
        // line. For a listed value the method returns 1 as soon as a voice in homophony holds a
        // pitch from the 'l' template set and the same voice in chordHistory sits exactly one
        // above it. Voices are tried from p1 to p4, using the major template when mode is 1 and
        // the minor one otherwise.
        if (history.equals("II46") || history.equals("II34") || history.equals("II6") || history.equals("II56") || history.equals("IV24")|| history.equals("IV46")
                || history.equals("IV34") || history.equals("V") || history.equals("V7") || history.equals("VII56") || history.equals("VII7") || history.equals("VII")
                || history.equals("VII6") || history.equals("VI24")) {
            //Majors
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('l',key.toCharArray())).contains(homophony.p1) && (chordHistory.p1 - homophony.p1 == 1) && mode == 1)
                return 1;
            // Example: with mode 1, homophony.p2=71 and chordHistory.p2=72 give 72 - 71 = 1, so
            // the result is 1 if 71 is in the major 'l' set. Because mode is tested last in the
            // condition, the template calls run even on lines the mode rules out.
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('l',key.toCharArray())).contains(homophony.p2) && (chordHistory.p2 - homophony.p2 == 1) && mode == 1)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('l',key.toCharArray())).contains(homophony.p3) && (chordHistory.p3 - homophony.p3 == 1) && mode == 1)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('l',key.toCharArray())).contains(homophony.p4) && (chordHistory.p4 - homophony.p4 == 1) && mode == 1)
                return 1;
            //Minors
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('l',key.toCharArray())).contains(homophony.p1) && (chordHistory.p1 - homophony.p1 == 1) && mode != 1)
                return 1;
            // The minor lines use the minor 'l' template and apply for every mode other than 1,
            // including 0.
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('l',key.toCharArray())).contains(homophony.p2) && (chordHistory.p2 - homophony.p2 == 1) && mode != 1)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('l',key.toCharArray())).contains(homophony.p3) && (chordHistory.p3 - homophony.p3 == 1) && mode != 1)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('l',key.toCharArray())).contains(homophony.p4) && (chordHistory.p4 - homophony.p4 == 1) && mode != 1)
                return 1;
        }
        // Reached for history values not in the list, and for listed ones where no voice met the
        // condition.
        return 0;
    }
    //Variable history contains: degree and inversion
    public static int checkPreparations(String key, String history, Chord homophony, Chord chordHistory, int mode) {
        // Returns 1 when a voice keeps the same pitch in chordHistory and homophony and that pitch
        // belongs to a template set chosen by history and mode; otherwise it returns 0. The
        // history values are split into groups, and each group names a template letter. Every
        // group ends in a return, so the first group whose history and mode match decides the
        // result. Within a group, voices are tried from p1 to p4 and the first held pitch found in
        // the set gives 1.
        if (history.equals("I24") || history.equals("II7") || history.equals("IV56")) {
            // The two pitches must be equal, so this line is met by a held p1 whose pitch is in
            // the 'a' set. Example: homophony.p1 = chordHistory.p1 = 60 returns 1 if 60 is in that
            // set, and a p1 that moves fails whatever the set holds.
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('a', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('a', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('a', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('a', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1)
                return 1;
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('a', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('a', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('a', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('a', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2)
                return 1;
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('a', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('a', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('a', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('a', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3)
                return 1;
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('a', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('a', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('a', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('a', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4)
                return 1;
            // If a group matched but no held voice qualified, the method returns 0 at once and
            // later groups are never tried.
            return 0;
        }
        // This group uses the 'l' template, drawn from the major or the minor template according
        // to mode.
        if (history.equals("I7") || history.equals("III56") || history.equals("VII24")) {
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('l', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('l', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('l', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('l', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1)
                return 1;
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('l', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('l', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('l', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('l', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2)
                return 1;
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('l', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('l', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('l', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('l', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3)
                return 1;
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('l', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('l', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('l', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('l', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4)
                return 1;
            return 0;
        }
        // The III24, IV7 and VI56 group is split by mode: major keys use the 'e' template here,
        // and other modes use the 'd' template in the next group. Inside this block mode is
        // already 1, so each ternary picks KeyTemplateMajor.
        if ((history.equals("III24") || history.equals("IV7") || history.equals("VI56")) && mode == 1) {
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('e', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('e', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('e', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('e', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1)
                return 1;
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('e', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('e', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('e', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('e', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2)
                return 1;
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('e', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('e', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('e', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('e', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3)
                return 1;
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('e', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('e', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('e', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('e', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4)
                return 1;
            return 0;
        }
        // The minor counterpart: mode is not 1, so every ternary picks KeyTemplateMinor with 'd'.
        if ((history.equals("III24") || history.equals("IV7") || history.equals("VI56")) && mode != 1) {
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('d', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('d', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1)
                return 1;
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('d', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('d', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2)
                return 1;
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('d', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('d', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3)
                return 1;
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('d', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('d', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4)
                return 1;
            return 0;
        }
        // This group uses the 'h' template in either mode.
        if (history.equals("I56") || history.equals("V24") || history.equals("VI7")) {
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('h', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('h', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1)
                return 1;
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('h', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('h', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2)
                return 1;
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('h', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('h', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3)
                return 1;
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('h', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('h', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4)
                return 1;
            return 0;
        }
        // This group uses the 'c' template in either mode.
        if (history.equals("II24") || history.equals("III7") || history.equals("V56")) {
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('c', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('c', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('c', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('c', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1)
                return 1;
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('c', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('c', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('c', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('c', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2)
                return 1;
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('c', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('c', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('c', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('c', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3)
                return 1;
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('c', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('c', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('c', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('c', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4)
                return 1;
            return 0;
        }
        if ((history.equals("III24") || history.equals("IV7") || history.equals("VI56")) && mode == 1) {
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('e', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('e', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('e', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('e', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1)
                return 1;
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('e', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('e', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('e', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('e', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2)
                return 1;
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('e', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('e', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('e', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('e', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3)
                return 1;
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('e', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('e', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('e', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('e', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4)
                return 1;
            return 0;
        }
        // VI24 is examined only in major mode, with the 'j' template. In any other mode it matches
        // no group and the method falls through to return 0.
        if (history.equals("VI24") && mode == 1) {
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('j', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('j', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('j', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('j', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1)
                return 1;
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('j', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('j', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('j', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('j', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2)
                return 1;
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('j', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('j', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('j', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('j', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3)
                return 1;
            if (Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('j', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('j', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(mode == 1 ? Algorithms_new.KeyTemplateMajor('j', key.toCharArray()) : Algorithms_new.KeyTemplateMinor('j', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4)
                return 1;
            return 0;
        }
        //Majors
        if (history.equals("I34") && mode == 1) {
            // I34 in major mode needs two held pitches. One voice must be held on a pitch in the
            // 'e' set, and one voice, the same or another, must be held on a pitch in the 'a' set.
            // The two bracketed disjunctions are satisfied independently, so a single held voice
            // meets both only if its pitch is in both sets.
            if ((Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('e', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('e', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('e', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('e', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('e', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('e', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('e', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('e', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4)
                    && (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('a', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('a', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('a', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('a', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('a', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('a', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('a', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('a', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4))
                return 1;
            else
                return 0;
        }
        //Minors
        if (history.equals("I34") && mode != 1) {
            // I34 in other modes: homophony and chordHistory are tested against different
            // templates but must hold the same pitch. In each term the shared pitch must therefore
            // lie in two sets at once: 'h' and 'e' in the first bracket, and 'e' and 'a' in the
            // second.
            if ((Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('e', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('e', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('e', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('e', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4)
                    && (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('e', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('a', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('e', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('a', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('e', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('a', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('e', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('a', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4))
                return 1;
            else
                return 0;
        }
        //Majors
        if ((history.equals("III34")) && mode == 1) {
            // III34 in major mode: the first bracket needs a held pitch in both the 'h' and the
            // 'e' set, and the second needs a held pitch in both the 'd' and the 'a' set.
            if ((Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('h', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('e', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('h', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('e', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('h', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('e', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('h', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('e', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4)
                    && (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('d', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('a', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('d', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('a', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('d', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('a', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('d', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('a', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4))
                return 1;
            else
                return 0;
        }
        //Min
        if (history.equals("III34") && mode != 1) {
            // III34 in other modes: one held pitch must be in the 'h' set and one in the 'd' set,
            // each tested against a single template.
            if ((Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4)
                    && (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4))
                return 1;
            else
                return 0;
        }
        //Majors
        if ((history.equals("V34")) && mode == 1) {
            // V34 in major mode: one held pitch must be in the 'l' set and one in the 'h' set.
            if ((Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('l', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('l', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('l', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('l', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('l', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('l', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('l', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('l', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4)
                    && (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('h', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('h', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('h', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('h', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('h', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('h', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('h', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('h', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4))
                return 1;
            else
                return 0;
        }
        //Minors
        if (history.equals("V34") && mode != 1) {
            // V34 in other modes: the same two templates, drawn from KeyTemplateMinor.
            if ((Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('l', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('l', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('l', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('l', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('l', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('l', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('l', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('l', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4)
                    && (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4))
                return 1;
            else
                return 0;
        }
        //Majors
        if (history.equals("VI34") && mode == 1) {
            // VI34 in major mode: held pitches are needed both in the 'a' set and in the 'j' set.
            if ((Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('a', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('a', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('a', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('a', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('a', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('a', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('a', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('a', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4)
                    && (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('j', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('j', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('j', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('j', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('j', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('j', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('j', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('j', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4))
                return 1;
            else
                return 0;
        }
        //Min
        if (history.equals("VI34") && mode != 1) {
            // VI34 in other modes needs only one held pitch, found in the 'd' set.
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4)
                return 1;
            else
                return 0;
        }
        //Majors
        if ((history.equals("VII34")) && mode == 1) {
            // VII34 in major mode: held pitches are needed in both the 'c' set and the 'l' set.
            if ((Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('c', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('c', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('c', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('c', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('c', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('c', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('c', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('c', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4)
                    && (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('l', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('l', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('l', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('l', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('l', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('l', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('l', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('l', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4))
                return 1;
            else
                return 0;
        }
        //Minor
        if (history.equals("VII34") && mode != 1) {
            // VII34 in other modes: one held pitch in the 'c' set is enough.
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('c', key.toCharArray())).contains(homophony.p1) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('c', key.toCharArray())).contains(chordHistory.p1) && homophony.p1 == chordHistory.p1 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('c', key.toCharArray())).contains(homophony.p2) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('c', key.toCharArray())).contains(chordHistory.p2) && homophony.p2 == chordHistory.p2 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('c', key.toCharArray())).contains(homophony.p3) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('c', key.toCharArray())).contains(chordHistory.p3) && homophony.p3 == chordHistory.p3 ||
                    Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('c', key.toCharArray())).contains(homophony.p4) && Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('c', key.toCharArray())).contains(chordHistory.p4) && homophony.p4 == chordHistory.p4)
                return 1;
            else
                return 0;
        }
        // Reached for any history value that no group names for the current mode.
        return 0;
    }
    //Variable history contains degree and inversion symbols
    public static int checkDiminishedFifthsDropper(String key, String history, Chord homophony, Chord chordHistory, int mode) {
        // Walks the six pair intervals of homophony and, for each interval in group 7, tests how
        // the pair's upper voice moves from chordHistory. A failing pair clears flag to 0 and
        // nothing sets it back, so the result is 1 only if no pair failed. Unlike the other pair
        // checks it never returns early: all six pairs are examined before the method returns.
        Integer[] sumsHomophony = new Integer[6];
        int note = 0;
        int note1 = 0;
        int counter = 0;
        int flag = 1;

        // The array keeps the pair order used elsewhere: indexes 0 to 2 have p4 as the upper
        // voice, 3 and 4 have p3, and 5 has p2. The loop relies on this layout when it picks note.
        sumsHomophony[0] = homophony.getP4() - homophony.getP3();
        sumsHomophony[1] = homophony.getP4() - homophony.getP2();
        sumsHomophony[2] = homophony.getP4() - homophony.getP1();
        sumsHomophony[3] = homophony.getP3() - homophony.getP2();
        sumsHomophony[4] = homophony.getP3() - homophony.getP1();
        sumsHomophony[5] = homophony.getP2() - homophony.getP1();

        // On each pass, note and note1 receive the upper voice of pair counter from homophony and
        // from chordHistory. Example: counter 4 reads sumsHomophony[4] = p3 - p1, so note is
        // homophony's p3 and note1 is chordHistory's p3.
        while (counter < 6) {
            if (counter < 3) {
                note = homophony.getP4();
                note1 = chordHistory.getP4();
            }
            if (counter >= 3 && counter < 5) {
                note = homophony.getP3();
                note1 = chordHistory.getP3();
            }
            if (counter == 5) {
                note = homophony.getP2();
                note1 = chordHistory.getP2();
            }
            // A pair whose interval is not in group 7 is skipped and leaves flag unchanged.
            if (Commons.checkBelonging(sumsHomophony[counter],7)) {
                // Major mode: if the upper voice is in the 'f' or the 'i' set, it must sit exactly
                // one above its chordHistory pitch, so note - note1 must be 1. Anything else, for
                // example 65 after 65, clears flag. A pitch outside both sets is not judged at
                // all.
                if (mode == 1 && (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('f', key.toCharArray())).contains(note) || Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('i', key.toCharArray())).contains(note))) {
                    if (note - note1 != 1)
                        flag = 0;
                } else if (mode == 0) {
                    // The minor rules run only when mode is exactly 0, so any mode other than 0 or
                    // 1 judges nothing. Which rule applies depends on history: in this group a
                    // pitch in the minor 'f' set must be 2 above its chordHistory pitch. A history
                    // value outside all three lists leaves flag unchanged.
                    if (history.equals("II6") || history.equals("II34") || history.equals("IV46") || history.equals("IV24") || history.equals("V7") || history.equals("VII") || history.equals("VII56")) {
                        if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('f', key.toCharArray())).contains(note) && note - note1 != 2)
                            flag = 0;
                    } else if (history.equals("II") || history.equals("II7") || history.equals("IV6") || history.equals("IV56") || history.equals("I24") || history.equals("VI46") || history.equals("VI34")) {
                        // In this group a pitch in the minor 'i' set must be 1 above its
                        // chordHistory pitch.
                        if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('i', key.toCharArray())).contains(note) && note - note1 != 1)
                            flag = 0;
                    } else if (history.equals("II56") || history.equals("IV34") || history.equals("VI24") || history.equals("VII7")) {
                        // This group applies both rules: a pitch in the 'f' set must be 2 above,
                        // and a pitch in the 'i' set must be 1 above.
                        if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('f', key.toCharArray())).contains(note) && note - note1 != 2)
                            flag = 0;
                        if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('i', key.toCharArray())).contains(note) && note - note1 != 1)
                            flag = 0;
                    }
                }
            }
            // counter advances on every pass, so the loop always runs exactly six times.
            counter++;
        }
        // 1 only if no group 7 pair failed its rule.
        return flag;
    }

    /**
     * Looks for a voice whose pitch in homophony is in a chosen template set and lies a fixed
     * distance above the same voice in chordHistory. It returns 1 at the first such voice and 0
     * when no voice qualifies or history is not listed. Each history value belongs to exactly one
     * group of four, and each group appears twice: once for mode 1 and once for any other mode.
     * Each form has its own template letter and required distance of 1, 2 or 3.
     */
    public static int checkSeventhsDropper(String key, String history, Chord homophony, Chord chordHistory, int mode) {
        //Majors
        if ((history.equals("I24") || history.equals("II7") || history.equals("IV56") || history.equals("VI34")) && mode == 1) {
            // The difference is homophony minus chordHistory, so the voice must be exactly 1
            // higher in homophony. Example: chordHistory.p1 = 64 and homophony.p1 = 65 return 1 if
            // 65 is in the major 'a' set, while 66 or 63 do not.
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('a', key.toCharArray())).contains(homophony.p1) && homophony.p1 - chordHistory.p1 == 1)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('a', key.toCharArray())).contains(homophony.p2) && homophony.p2 - chordHistory.p2 == 1)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('a', key.toCharArray())).contains(homophony.p3) && homophony.p3 - chordHistory.p3 == 1)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('a', key.toCharArray())).contains(homophony.p4) && homophony.p4 - chordHistory.p4 == 1)
                return 1;
        }
        //Minor
        if ((history.equals("I24") || history.equals("II7") || history.equals("IV56") || history.equals("VI34")) && mode != 1) {
            // The minor form of the same group: the 'a' set from KeyTemplateMinor, still at a
            // distance of 1.
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('a', key.toCharArray())).contains(homophony.p1) && homophony.p1 - chordHistory.p1 == 1)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('a', key.toCharArray())).contains(homophony.p2) && homophony.p2 - chordHistory.p2 == 1)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('a', key.toCharArray())).contains(homophony.p3) && homophony.p3 - chordHistory.p3 == 1)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('a', key.toCharArray())).contains(homophony.p4) && homophony.p4 - chordHistory.p4 == 1)
                return 1;
        }
        //Majors
        if ((history.equals("II56") || history.equals("IV34") || history.equals("VII7") || history.equals("VI24")) && mode == 1) {
            // The major form of this group needs the 'j' set and a distance of 2; the minor form
            // below switches to the 'i' set with a distance of 1.
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('j', key.toCharArray())).contains(homophony.p1) && homophony.p1 - chordHistory.p1 == 2)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('j', key.toCharArray())).contains(homophony.p2) && homophony.p2 - chordHistory.p2 == 2)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('j', key.toCharArray())).contains(homophony.p3) && homophony.p3 - chordHistory.p3 == 2)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('j', key.toCharArray())).contains(homophony.p4) && homophony.p4 - chordHistory.p4 == 2)
                return 1;
        }
        //Minor
        if ((history.equals("II56") || history.equals("IV34") || history.equals("VII7") || history.equals("VI24")) && mode != 1) {
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('i', key.toCharArray())).contains(homophony.p1) && homophony.p1 - chordHistory.p1 == 1)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('i', key.toCharArray())).contains(homophony.p2) && homophony.p2 - chordHistory.p2 == 1)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('i', key.toCharArray())).contains(homophony.p3) && homophony.p3 - chordHistory.p3 == 1)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('i', key.toCharArray())).contains(homophony.p4) && homophony.p4 - chordHistory.p4 == 1)
                return 1;
        }
        //Majors
        if ((history.equals("II34") || history.equals("IV24") || history.equals("V7") || history.equals("VII56")) && mode == 1) {
            // Here the major form needs a distance of 1 with the 'f' set, while the minor form
            // below needs 2 with the minor 'f' set.
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('f', key.toCharArray())).contains(homophony.p1) && homophony.p1 - chordHistory.p1 == 1)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('f', key.toCharArray())).contains(homophony.p2) && homophony.p2 - chordHistory.p2 == 1)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('f', key.toCharArray())).contains(homophony.p3) && homophony.p3 - chordHistory.p3 == 1)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('f', key.toCharArray())).contains(homophony.p4) && homophony.p4 - chordHistory.p4 == 1)
                return 1;
        }
        //Minor
        if ((history.equals("II34") || history.equals("IV24") || history.equals("V7") || history.equals("VII56")) && mode != 1) {
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('f', key.toCharArray())).contains(homophony.p1) && homophony.p1 - chordHistory.p1 == 2)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('f', key.toCharArray())).contains(homophony.p2) && homophony.p2 - chordHistory.p2 == 2)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('f', key.toCharArray())).contains(homophony.p3) && homophony.p3 - chordHistory.p3 == 2)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('f', key.toCharArray())).contains(homophony.p4) && homophony.p4 - chordHistory.p4 == 2)
                return 1;
        }
        //Majors
        if ((history.equals("III24") || history.equals("IV7") || history.equals("VI56") || history.equals("I34")) && mode == 1) {
            // Major form: the 'e' set at a distance of 2; the minor form below uses the 'd' set at
            // a distance of 1.
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('e', key.toCharArray())).contains(homophony.p1) && homophony.p1 - chordHistory.p1 == 2)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('e', key.toCharArray())).contains(homophony.p2) && homophony.p2 - chordHistory.p2 == 2)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('e', key.toCharArray())).contains(homophony.p3) && homophony.p3 - chordHistory.p3 == 2)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('e', key.toCharArray())).contains(homophony.p4) && homophony.p4 - chordHistory.p4 == 2)
                return 1;
        }
        //Minor
        if ((history.equals("III24") || history.equals("IV7") || history.equals("VI56") || history.equals("I34")) && mode != 1) {
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(homophony.p1) && homophony.p1 - chordHistory.p1 == 1)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(homophony.p2) && homophony.p2 - chordHistory.p2 == 1)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(homophony.p3) && homophony.p3 - chordHistory.p3 == 1)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('d', key.toCharArray())).contains(homophony.p4) && homophony.p4 - chordHistory.p4 == 1)
                return 1;
        }
        //Majors
        if ((history.equals("VI7") || history.equals("I56") || history.equals("III34") || history.equals("V24")) && mode == 1) {
            // Both forms of this group use the 'h' set at a distance of 2.
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('h', key.toCharArray())).contains(homophony.p1) && homophony.p1 - chordHistory.p1 == 2)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('h', key.toCharArray())).contains(homophony.p2) && homophony.p2 - chordHistory.p2 == 2)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('h', key.toCharArray())).contains(homophony.p3) && homophony.p3 - chordHistory.p3 == 2)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('h', key.toCharArray())).contains(homophony.p4) && homophony.p4 - chordHistory.p4 == 2)
                return 1;
        }
        //Minor
        if ((history.equals("VI7") || history.equals("I56") || history.equals("III34") || history.equals("V24")) && mode != 1) {
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(homophony.p1) && homophony.p1 - chordHistory.p1 == 2)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(homophony.p2) && homophony.p2 - chordHistory.p2 == 2)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(homophony.p3) && homophony.p3 - chordHistory.p3 == 2)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('h', key.toCharArray())).contains(homophony.p4) && homophony.p4 - chordHistory.p4 == 2)
                return 1;
        }
        //Majors
        if ((history.equals("V56") || history.equals("II24") || history.equals("III7") || history.equals("VII34")) && mode == 1) {
            // Both forms of this group use the 'c' set at a distance of 2.
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('c', key.toCharArray())).contains(homophony.p1) && homophony.p1 - chordHistory.p1 == 2)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('c', key.toCharArray())).contains(homophony.p2) && homophony.p2 - chordHistory.p2 == 2)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('c', key.toCharArray())).contains(homophony.p3) && homophony.p3 - chordHistory.p3 == 2)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('c', key.toCharArray())).contains(homophony.p4) && homophony.p4 - chordHistory.p4 == 2)
                return 1;
        }
        //Minor
        if ((history.equals("V56") || history.equals("II24") || history.equals("III7") || history.equals("VII34")) && mode != 1) {
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('c', key.toCharArray())).contains(homophony.p1) && homophony.p1 - chordHistory.p1 == 2)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('c', key.toCharArray())).contains(homophony.p2) && homophony.p2 - chordHistory.p2 == 2)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('c', key.toCharArray())).contains(homophony.p3) && homophony.p3 - chordHistory.p3 == 2)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('c', key.toCharArray())).contains(homophony.p4) && homophony.p4 - chordHistory.p4 == 2)
                return 1;
        }
        //Majors
        if ((history.equals("I7") || history.equals("III56") || history.equals("V34") || history.equals("VII24")) && mode == 1) {
            // The major form uses the 'l' set at a distance of 2; the minor form below needs a
            // distance of 3.
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('l', key.toCharArray())).contains(homophony.p1) && homophony.p1 - chordHistory.p1 == 2)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('l', key.toCharArray())).contains(homophony.p2) && homophony.p2 - chordHistory.p2 == 2)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('l', key.toCharArray())).contains(homophony.p3) && homophony.p3 - chordHistory.p3 == 2)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMajor('l', key.toCharArray())).contains(homophony.p4) && homophony.p4 - chordHistory.p4 == 2)
                return 1;
        }
        //Minor
        if ((history.equals("I7") || history.equals("III56") || history.equals("V34") || history.equals("VII24")) && mode != 1) {
            // Example: chordHistory.p3 = 68 and homophony.p3 = 71 give a distance of 3, so the
            // result is 1 if 71 is in the minor 'l' set.
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('l', key.toCharArray())).contains(homophony.p1) && homophony.p1 - chordHistory.p1 == 3)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('l', key.toCharArray())).contains(homophony.p2) && homophony.p2 - chordHistory.p2 == 3)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('l', key.toCharArray())).contains(homophony.p3) && homophony.p3 - chordHistory.p3 == 3)
                return 1;
            if (Algorithms_new.letterToMidi(Algorithms_new.KeyTemplateMinor('l', key.toCharArray())).contains(homophony.p4) && homophony.p4 - chordHistory.p4 == 3)
                return 1;
        }
        // No group matched history for this mode, or no voice met the matched group's condition.
        return 0;
    }

    //Voice range
    //max 19 semitones for 1st and 2nd
    //max 12 semitones for 2nd and 3rd
    //max 12 semitones for 3rd and 4
    public static int intervalLimits(Chord homophony) {
        // Checks only the three adjacent spacings of one chord, each against an upper bound: p4
        // over p3 and p3 over p2 may be at most 12, and p2 over p1 at most 19. The first bound
        // exceeded returns 0. Example: p4=72, p3=58 gives 14 and returns 0, while p2=48, p1=29
        // gives exactly 19 and passes. Negative spacings, where voices are out of order, pass
        // here; checkVoiceCrossing tests the order.
        if (homophony.p4 - homophony.p3 > 12)
            return 0;
        if (homophony.p3 - homophony.p2 > 12)
            return 0;
        // The lowest spacing is the only one with the larger bound of 19.
        if (homophony.p2 - homophony.p1 > 19)
            return 0;
        // All three spacings are within their bounds.
        return 1;
    }

    /**
     * voice is the number of positions, from 0 to 4, that must keep their pitch from
     * generalHistory to homophony, and the method returns 1 only when exactly that many of p1 to
     * p4 are equal, compared position by position. Each branch spells out every combination: 1 for
     * voice 0, 4 for voice 1, 6 for voice 2, 4 for voice 3 and 1 for voice 4. Any other value of
     * voice, whether negative or above 4, returns 0.
     */
    public static int repeatedNotes(Chord homophony, Chord generalHistory, int voice) {
        if (voice == 0) {
            // With voice 0 every position must change, so a single held note returns 0.
            if (homophony.p1 != generalHistory.p1 && homophony.p2 != generalHistory.p2 && homophony.p3 != generalHistory.p3 && homophony.p4 != generalHistory.p4)
                return 1;
            return 0;
        } else if (voice == 1) {
            // Exactly one position held. Example: generalHistory 48,55,64,72 to homophony
            // 48,57,65,74 holds only p1 and returns 1, while 48,55,65,74 holds two positions and
            // returns 0.
            if (homophony.p1 == generalHistory.p1 && homophony.p2 != generalHistory.p2 && homophony.p3 != generalHistory.p3 && homophony.p4 != generalHistory.p4 ||
                    homophony.p1 != generalHistory.p1 && homophony.p2 == generalHistory.p2 && homophony.p3 != generalHistory.p3 && homophony.p4 != generalHistory.p4 ||
                    homophony.p1 != generalHistory.p1 && homophony.p2 != generalHistory.p2 && homophony.p3 == generalHistory.p3 && homophony.p4 != generalHistory.p4 ||
                    homophony.p1 != generalHistory.p1 && homophony.p2 != generalHistory.p2 && homophony.p3 != generalHistory.p3 && homophony.p4 == generalHistory.p4)
                return 1;
            else
                return 0;
        } else if (voice == 2) {
            // Exactly two positions held, with one clause for each of the six ways to choose them.
            if (homophony.p1 == generalHistory.p1 && homophony.p2 == generalHistory.p2 && homophony.p3 != generalHistory.p3 && homophony.p4 != generalHistory.p4 ||
                    homophony.p1 == generalHistory.p1 && homophony.p2 != generalHistory.p2 && homophony.p3 == generalHistory.p3 && homophony.p4 != generalHistory.p4 ||
                    homophony.p1 == generalHistory.p1 && homophony.p2 != generalHistory.p2 && homophony.p3 != generalHistory.p3 && homophony.p4 == generalHistory.p4 ||
                    homophony.p1 != generalHistory.p1 && homophony.p2 == generalHistory.p2 && homophony.p3 == generalHistory.p3 && homophony.p4 != generalHistory.p4 ||
                    homophony.p1 != generalHistory.p1 && homophony.p2 == generalHistory.p2 && homophony.p3 != generalHistory.p3 && homophony.p4 == generalHistory.p4 ||
                    homophony.p1 != generalHistory.p1 && homophony.p2 != generalHistory.p2 && homophony.p3 == generalHistory.p3 && homophony.p4 == generalHistory.p4)
                return 1;
            else
                return 0;
        } else if (voice == 3) {
            // Exactly three positions held, with one clause for each position that is allowed to
            // change.
            if (homophony.p1 == generalHistory.p1 && homophony.p2 == generalHistory.p2 && homophony.p3 == generalHistory.p3 && homophony.p4 != generalHistory.p4 ||
                    homophony.p1 == generalHistory.p1 && homophony.p2 == generalHistory.p2 && homophony.p3 != generalHistory.p3 && homophony.p4 == generalHistory.p4 ||
                    homophony.p1 == generalHistory.p1 && homophony.p2 != generalHistory.p2 && homophony.p3 == generalHistory.p3 && homophony.p4 == generalHistory.p4 ||
                    homophony.p1 != generalHistory.p1 && homophony.p2 == generalHistory.p2 && homophony.p3 == generalHistory.p3 && homophony.p4 == generalHistory.p4)
                return 1;
            else
                return 0;
        } else if (voice == 4) {
            // All four positions held, meaning the same chord repeated.
            if (homophony.p1 == generalHistory.p1 && homophony.p2 == generalHistory.p2 && homophony.p3 == generalHistory.p3 && homophony.p4 == generalHistory.p4)
                return 1;
            else
                return 0;
        } else {
            // The fallback for a voice value outside 0 to 4.
            return 0;
        }
    }
        /**
         * Returns 1 when p1 <= p2 <= p3 <= p4. Neighbouring voices on the same pitch are allowed,
         * and only an upper voice strictly below its lower neighbour returns 0. Example: 48, 55,
         * 55, 64 gives 1, while 48, 57, 55, 64 gives 0 because p2 lies above p3.
         */
        public static int checkVoiceCrossing (Chord homophony){
            return homophony.p1 <= homophony.p2 && homophony.p2 <= homophony.p3 && homophony.p3 <= homophony.p4 ? 1 : 0;
        }
    }
