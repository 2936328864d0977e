/*
 * Checks four round transforms that work on a BitsliceState, reading and writing each of its
 * declared fields as a long through reflection. States come from a seeded Random, so two states
 * made with one seed and mask are equal, and a test can run a round and compare against a fresh
 * copy.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

public class BitsliceRoundsTest {

    private static final List<Function<BitsliceState, BlockTransform>> ROUNDS = Arrays.asList(
            BitsliceTransform::new, BitslicedSubstitution::new, BlockCipherRound::new, RoundTransform2::new);

    /**
     * words and the test loops index this one array, so index i names the same field everywhere;
     * setLong throws for any field that isn't a long.
     */
    private static final Field[] WORDS = BitsliceState.class.getDeclaredFields();

    private static long[] words(BitsliceState state) throws IllegalAccessException {
        long[] values = new long[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            values[i] = WORDS[i].getLong(state);
        }
        return values;
    }

    // Every word gets its own pseudo-random bits; a set mask leaves only the masked lanes.
    private static BitsliceState varied(long seed, long mask) throws IllegalAccessException {
        BitsliceState state = new BitsliceState();
        Random random = new Random(seed);
        for (Field word : WORDS) {
            // Mask -1L keeps all 64 bits; 0xF0F0F0F0F0F0F0F0L keeps only the high nibble of each
            // byte.
            word.setLong(state, random.nextLong() & mask);
        }
        return state;
    }

    private static void run(BlockTransform round) {
        // The zeroed byte arrays are never inspected; only the state's words are checked.
        round.transform(new byte[16], new byte[16]);
    }

    @Test
    public void eachRoundLeavesWhatItsCommentsState() throws Exception {
        BitsliceState state = varied(1, -1L);
        run(new BitsliceTransform(state));
        assertEquals(~state.w140, state.w46);

        state = varied(2, -1L);
        run(new BlockCipherRound(state));
        assertEquals(state.w151 | state.w57, state.w130);

        state = varied(3, -1L);
        run(new BitslicedSubstitution(state));
        assertEquals(state.w45 & ~state.w53, state.w157);

        state = varied(4, -1L);
        run(new RoundTransform2(state));
        // Rebuilt with seed 4, entry holds the words the round started from, so the seven listed
        // words must come out unwritten.
        BitsliceState entry = varied(4, -1L);
        assertEquals(Arrays.asList(entry.w3, entry.w6, entry.w7, entry.w9, entry.w114, entry.w132, entry.w133),
                Arrays.asList(state.w3, state.w6, state.w7, state.w9, state.w114, state.w132, state.w133));
    }

    @Test
    public void eachBitLaneIsIndependentOfTheOthers() throws Exception {
        long otherLanes = 0xF0F0F0F0F0F0F0F0L;
        for (Function<BitsliceState, BlockTransform> round : ROUNDS) {
            BitsliceState state = varied(5, -1L);
            BitsliceState changed = varied(5, -1L);
            // changed differs from state only in the masked lanes, so the low nibble of every
            // byte, compared below, must match.
            BitsliceState flips = varied(6, otherLanes);
            for (Field word : WORDS) {
                word.setLong(changed, word.getLong(changed) ^ word.getLong(flips));
            }
            run(round.apply(state));
            run(round.apply(changed));

            long[] result = words(state);
            long[] changedResult = words(changed);
            for (int i = 0; i < result.length; i++) {
                assertEquals(WORDS[i].getName(), result[i] & ~otherLanes, changedResult[i] & ~otherLanes);
            }
        }
    }

    @Test
    public void roundsBuiltOverOneStateActOnEachOthersWords() throws Exception {
        for (Function<BitsliceState, BlockTransform> round : ROUNDS) {
            BitsliceState shared = varied(7, -1L);
            run(round.apply(shared));
            long[] once = words(shared);
            run(round.apply(shared));

            BitsliceState alone = varied(7, -1L);
            BlockTransform single = round.apply(alone);
            run(single);
            run(single);

            // Two rounds over one state must match one round run twice, so each reads the words
            // the other wrote; the first assertion rules out a round that leaves them as they
            // were.
            assertNotEquals(Arrays.toString(once), Arrays.toString(words(shared)));
            assertEquals(Arrays.toString(words(alone)), Arrays.toString(words(shared)));
        }
    }
}
