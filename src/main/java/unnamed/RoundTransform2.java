/*
 * Evaluates one fixed, branch-free Boolean network over the numbered words of a shared
 * BitsliceState, using only AND, OR, XOR and AND-NOT, so each bit position of the words is computed
 * independently of the others. Words set by earlier code are read, many words are reused as
 * scratch and overwritten several times, and selected results are folded into longer-lived words
 * with XOR. Because one word can mean different things at different points, statement order is the
 * data flow: every read takes the nearest assignment above it, or the value held on entry. Words
 * such as w49, w87, w131, w153 and w166, once XOR-updated, act as per-bit selectors for the steps
 * below them.
 */
package unnamed;

/**
 * Holds nothing but the BitsliceState reference, so two instances built on the same BitsliceState work
 * on the same words, and their transform calls act on each other's results.
 */
final class RoundTransform2 implements BlockTransform {

	/**
	 * Every w-field named in transform belongs to this object; a word changed elsewhere between
	 * calls changes the next result, since nothing is copied or cached here.
	 */
	private BitsliceState state;

	/**
	 * Stores the given reference as is; a null argument is accepted here and only fails with a
	 * NullPointerException at the first field access in transform.
	 */
	RoundTransform2(BitsliceState state) {
		this.state = state;
	}

	// Updates the shared state words in place; input and output are not touched.
	@Override
	public final void transform(byte[] input, byte[] output) {

		// The first four steps fold w4 ^ (w3 & ~(w2 ^ w1)) into w5; e.g. in a lane with w1=1,
		// w2=0, w3=1, w4=0, w2^w1 is 1, w3&~1 is 0, w4^0 is 0, so that bit of w5 stays as it was.
		// The words w3, w6, w7 and w9 are only read in this method, never assigned.
		state.w1 = state.w2 ^ state.w1;
		state.w1 = state.w3 & ~state.w1;
		state.w1 = state.w4 ^ state.w1;
		state.w5 = state.w1 ^ state.w5;
		// w1 is reused from here on: its earlier value now survives only inside w5, and the new w6
		// | w5 is next read much further down, when w16 is XORed into it.
		state.w1 = state.w6 | state.w5;
		// Overwriting w4 is possible because its entry value was consumed just above; it now holds
		// w7 | w5, the operand for w11 and w16.
		state.w4 = state.w7 | state.w5;
		// w2 likewise gives up its entry value, already folded into w1, and holds w5 & w7 until w8
		// and the rebuilt w4 read it below.
		state.w2 = state.w5 & state.w7;
		state.w8 = state.w9 & state.w2;
		state.w10 = state.w7 ^ state.w5;
		state.w11 = state.w9 & ~state.w10;
		state.w11 = state.w4 ^ state.w11;
		// a ^ (b & a) equals a & ~b, so w12 ends as w10 & ~w9: with w10=1 and w9=1 it gives 1 ^ 1
		// = 0, with w9=0 it gives 1 ^ 0 = 1.
		state.w12 = state.w9 & state.w10;
		state.w12 = state.w10 ^ state.w12;
		state.w13 = state.w9 & ~state.w10;
		state.w14 = state.w10 ^ state.w9;
		state.w15 = state.w9 & ~state.w5;
		// w16 must be finished before w4 is overwritten two steps down, because it reads w4 as w7
		// | w5.
		state.w16 = state.w9 & state.w5;
		state.w16 = state.w4 ^ state.w16;
		// With w2 still w5 & w7, w4 becomes (w5 & w7) ^ (w9 & w5), which is w5 & (w7 ^ w9); w2 is
		// repurposed only afterwards, so swapping these steps would change w4.
		state.w4 = state.w9 & state.w5;
		state.w4 = state.w2 ^ state.w4;
		state.w2 = state.w5 & state.w6;
		// w17 = w7 & ~w5 is read by w18, w19 and w20 before it is itself rewritten a few steps
		// down.
		state.w17 = state.w7 & ~state.w5;
		state.w18 = state.w9 & ~state.w17;
		// Because w17 is w7 & ~w5, OR-ing w5 back in gives w19 = w7 | w5; e.g. w7=1, w5=0 gives
		// w17=1 and w19=1, while w7=0, w5=1 gives w17=0 and w19=1.
		state.w19 = state.w17 | state.w5;
		state.w20 = state.w9 & state.w19;
		state.w20 = state.w17 ^ state.w20;
		// w21 is XOR-accumulated, so whatever it held on entry is kept and flipped where w7 | w5
		// is 1; it is read in that form by the w15, w4 and w26 steps of the w123 block before
		// being rebuilt from w130.
		state.w21 = state.w19 ^ state.w21;
		// w19 is recomputed from its own value, so this must follow the reads of w7 | w5 into w20
		// and w21 just above.
		state.w19 = state.w9 & state.w19;
		state.w19 = state.w10 ^ state.w19;
		// This repeats the value given to w18 a few steps up, w9 & ~(w7 & ~w5); the two diverge
		// only when w18 is XORed with w24 below.
		state.w17 = state.w9 & ~state.w17;
		state.w10 = state.w9 & state.w5;
		state.w10 = state.w7 ^ state.w10;
		// w22 starts equal to w15, w9 & ~w5, and becomes distinct only after the w23 XOR that
		// follows.
		state.w22 = state.w9 & ~state.w5;
		state.w23 = state.w5 & ~state.w7;
		// a & ~(a & ~b) equals a & b, so w24 is w5 & w7 here; e.g. w5=1, w7=0 gives w23=1 and
		// w24=0.
		state.w24 = state.w5 & ~state.w23;
		state.w18 = state.w24 ^ state.w18;
		state.w25 = state.w24 ^ state.w25;
		// a ^ (b & ~a) equals a | b, so the pair makes w24 = w23 | w9; its earlier w5 & w7 value
		// has already been folded into w18 and w25.
		state.w24 = state.w9 & ~state.w23;
		state.w24 = state.w23 ^ state.w24;
		state.w22 = state.w23 ^ state.w22;
		state.w26 = state.w9 & ~state.w23;
		state.w26 = state.w5 ^ state.w26;
		state.w27 = state.w23 ^ state.w9;
		// w29 is read here with its entry value; it is next touched only near the end of the
		// method, after many steps that depend on this w28.
		state.w28 = state.w29 ^ state.w28;
		state.w30 = state.w28 & state.w31;
		state.w30 = state.w32 ^ state.w30;
		state.w30 = state.w33 & ~state.w30;
		// The w30 chain yields w34 ^ (w33 & ~(w32 ^ (w28 & w31))), which goes into w35; w35 is
		// then folded into w36, so w36 collects both contributions.
		state.w30 = state.w34 ^ state.w30;
		state.w35 = state.w30 ^ state.w35;
		state.w36 = state.w35 ^ state.w36;
		state.w37 = state.w28 ^ state.w37;
		state.w37 = state.w33 & ~state.w37;
		state.w37 = state.w38 ^ state.w37;
		// w39 is read here at its entry value; it is XOR-updated far below, and every later read
		// sees that new value.
		state.w37 = state.w37 & ~state.w39;
		state.w40 = state.w28 ^ state.w40;
		state.w41 = state.w40 ^ state.w41;
		state.w37 = state.w41 ^ state.w37;
		// w42 becomes an AND mask for many later steps in the w122, w123 and w180 sections, so
		// everything that feeds it has to come before them.
		state.w42 = state.w37 ^ state.w42;
		// w44 is read here before its own update further down, so w43 is cleared with the old w44,
		// while the w84-driven steps later use the new one.
		state.w43 = state.w43 & ~state.w44;
		state.w45 = state.w43 ^ state.w45;
		state.w46 = state.w45 ^ state.w46;
		state.w46 = state.w47 & ~state.w46;
		state.w46 = state.w48 ^ state.w46;
		// w49 is the selector for the block that follows: each pair wX = w49 & wX (or & ~wX), then
		// wY ^ wX, gives wY where w49 is 0 and wY ^ wX (or wY ^ ~wX) where it is 1; e.g. w49=1,
		// wX=1, wY=0 gives 1.
		state.w49 = state.w46 ^ state.w49;
		// w46 is repurposed right after w49 consumed it, so w50 is combined with the new w49.
		state.w46 = state.w50 ^ state.w49;
		state.w51 = state.w49 & ~state.w51;
		state.w52 = state.w49 & state.w52;
		state.w52 = state.w53 ^ state.w52;
		// w54 masks these terms with its entry value; it is XOR-updated near the end, where the
		// closing block uses the new value.
		state.w52 = state.w54 & ~state.w52;
		state.w53 = state.w49 & ~state.w55;
		state.w53 = state.w56 ^ state.w53;
		state.w53 = state.w54 & state.w53;
		state.w56 = state.w49 & state.w57;
		state.w56 = state.w58 ^ state.w56;
		state.w59 = state.w49 & state.w59;
		state.w59 = state.w54 & state.w59;
		state.w59 = state.w51 ^ state.w59;
		// This OR uses the value w60 had on entry, as do the other ORs and the AND-NOT with w60 in
		// this block; w60 is XOR-updated further down, and the final block uses that updated
		// value.
		state.w59 = state.w60 | state.w59;
		state.w61 = state.w49 & state.w61;
		state.w61 = state.w62 ^ state.w61;
		state.w63 = state.w49 & state.w63;
		state.w63 = state.w54 & ~state.w63;
		state.w64 = state.w49 & ~state.w64;
		state.w64 = state.w50 ^ state.w64;
		state.w64 = state.w54 & ~state.w64;
		state.w64 = state.w61 ^ state.w64;
		state.w64 = state.w60 | state.w64;
		state.w65 = state.w49 & ~state.w65;
		state.w65 = state.w66 ^ state.w65;
		state.w52 = state.w65 ^ state.w52;
		state.w64 = state.w52 ^ state.w64;
		// w67 collects this branch and is then paired with w36 to form the masks that follow.
		state.w67 = state.w64 ^ state.w67;
		// w2 still holds w5 & w6 from the top, so this keeps w67 only in lanes where w5 & w6 is 0.
		state.w2 = state.w67 & ~state.w2;
		// From w36 and w67 these steps derive w64 = w67 & ~w36, w52 = w36 | w67, w65 equal to w64
		// because (w36 | w67) & ~w36 is w67 & ~w36, w66 = w67 & w36 and w61 = w36 & ~w67; e.g.
		// w36=1, w67=0 gives w52=1, w61=1 and the rest 0.
		state.w64 = state.w67 & ~state.w36;
		state.w52 = state.w36 | state.w67;
		state.w65 = state.w52 & ~state.w36;
		state.w66 = state.w67 & state.w36;
		state.w61 = state.w36 & ~state.w67;
		state.w68 = state.w49 & state.w68;
		state.w68 = state.w69 ^ state.w68;
		state.w53 = state.w68 ^ state.w53;
		state.w53 = state.w60 | state.w53;
		state.w70 = state.w49 & ~state.w70;
		state.w70 = state.w71 ^ state.w70;
		state.w70 = state.w54 & state.w70;
		state.w70 = state.w56 ^ state.w70;
		state.w53 = state.w70 ^ state.w53;
		// w72 accumulates this branch and later serves as a mask throughout the w123 block.
		state.w72 = state.w53 ^ state.w72;
		// w25 at this point is its entry value XOR w5 & w7, so this yields w72 & ~w25, which the
		// w17 XOR in the w123 block builds on.
		state.w25 = state.w72 & ~state.w25;
		state.w73 = state.w49 & state.w73;
		state.w73 = state.w74 ^ state.w73;
		state.w73 = state.w54 & state.w73;
		state.w73 = state.w46 ^ state.w73;
		state.w75 = state.w49 & ~state.w75;
		state.w75 = state.w76 ^ state.w75;
		state.w77 = state.w49 & ~state.w77;
		state.w77 = state.w78 ^ state.w77;
		state.w77 = state.w54 & ~state.w77;
		state.w77 = state.w75 ^ state.w77;
		state.w77 = state.w77 & ~state.w60;
		state.w77 = state.w73 ^ state.w77;
		// w79 is XOR-accumulated and w77 is then reused for w79 | w80; w80 is never assigned in
		// this method, so it always contributes its entry value.
		state.w79 = state.w77 ^ state.w79;
		state.w77 = state.w79 | state.w80;
		// w81 is rebuilt from its own content and w49, and the result flows through w63 and w59
		// into the XOR on w82.
		state.w81 = state.w81 & ~state.w49;
		state.w81 = state.w62 ^ state.w81;
		state.w63 = state.w81 ^ state.w63;
		state.w59 = state.w63 ^ state.w59;
		state.w82 = state.w59 ^ state.w82;
		state.w83 = state.w83 & ~state.w43;
		state.w83 = state.w84 & ~state.w83;
		// w83 becomes w85 ^ (w84 & ~(w83 & ~w43)), with w43 as cleared by w44 above; it is then
		// folded into w86 and w87, and w87 is the selector for the long block that follows.
		state.w83 = state.w85 ^ state.w83;
		state.w86 = state.w83 ^ state.w86;
		state.w87 = state.w86 ^ state.w87;
		state.w86 = state.w87 & ~state.w88;
		state.w86 = state.w89 ^ state.w86;
		// Both steps read the same w86, so the AND-NOT has to come before w86 is overwritten with
		// w90 | w86.
		state.w83 = state.w86 & ~state.w90;
		state.w86 = state.w90 | state.w86;
		// Each step here combines w87 with one other word; w85, w63, w81, w97, w95 and others are
		// reused as scratch, so every read refers to the nearest assignment above.
		state.w85 = state.w91 ^ state.w87;
		state.w59 = state.w85 & ~state.w90;
		state.w92 = state.w85 ^ state.w92;
		state.w63 = state.w93 ^ state.w87;
		state.w63 = state.w63 & ~state.w90;
		state.w81 = state.w87 & state.w3;
		state.w81 = state.w89 ^ state.w81;
		// w94 | w87 keeps the bits w94 already had and adds w87 before the XOR with w95; w95 is
		// itself reassigned a few steps later.
		state.w94 = state.w94 | state.w87;
		state.w94 = state.w95 ^ state.w94;
		state.w96 = state.w87 | state.w96;
		state.w96 = state.w97 ^ state.w96;
		state.w96 = state.w98 | state.w96;
		state.w97 = state.w99 ^ state.w87;
		state.w100 = state.w97 ^ state.w100;
		state.w97 = state.w87 & ~state.w3;
		state.w97 = state.w91 ^ state.w97;
		state.w101 = state.w101 | state.w87;
		state.w101 = state.w102 ^ state.w101;
		state.w95 = state.w103 | state.w87;
		state.w95 = state.w98 | state.w95;
		// w62 = w87 & w89 is read twice, for the w73 term just below and when w99 is rebuilt, so
		// w62 must not be reused before both reads.
		state.w62 = state.w87 & state.w89;
		state.w73 = state.w62 & ~state.w90;
		state.w75 = state.w87 & state.w104;
		state.w75 = state.w104 ^ state.w75;
		state.w59 = state.w75 ^ state.w59;
		state.w75 = state.w87 & ~state.w105;
		state.w75 = state.w89 ^ state.w75;
		state.w83 = state.w75 ^ state.w83;
		state.w83 = state.w106 | state.w83;
		state.w107 = state.w87 & state.w107;
		state.w107 = state.w108 ^ state.w107;
		state.w75 = state.w109 & ~state.w87;
		state.w75 = state.w110 ^ state.w75;
		state.w75 = state.w75 & ~state.w98;
		state.w75 = state.w111 ^ state.w75;
		state.w75 = state.w112 & ~state.w75;
		state.w75 = state.w100 ^ state.w75;
		// w113 collects this result and is never assigned again here; the w84 and w180 sections
		// use it as an AND or OR mask.
		state.w113 = state.w75 ^ state.w113;
		// w75 is started over; its previous value was already folded into w113.
		state.w75 = state.w87 & state.w104;
		state.w75 = state.w75 & ~state.w90;
		state.w100 = state.w87 & ~state.w104;
		state.w100 = state.w89 ^ state.w100;
		state.w100 = state.w100 & ~state.w90;
		state.w100 = state.w97 ^ state.w100;
		state.w100 = state.w100 & ~state.w106;
		state.w100 = state.w81 ^ state.w100;
		// w114 is never assigned in this method; OR-ing with it sets w100 to 1 in every lane where
		// w114 is 1.
		state.w100 = state.w114 | state.w100;
		state.w81 = state.w87 & state.w108;
		state.w95 = state.w81 ^ state.w95;
		state.w95 = state.w112 & state.w95;
		state.w81 = state.w87 & ~state.w3;
		state.w81 = state.w115 ^ state.w81;
		state.w97 = state.w90 | state.w81;
		state.w75 = state.w81 ^ state.w75;
		state.w116 = state.w116 | state.w87;
		state.w116 = state.w117 ^ state.w116;
		state.w116 = state.w116 & ~state.w98;
		state.w116 = state.w94 ^ state.w116;
		state.w94 = state.w87 & state.w3;
		state.w94 = state.w115 ^ state.w94;
		state.w63 = state.w94 ^ state.w63;
		state.w63 = state.w106 | state.w63;
		state.w63 = state.w59 ^ state.w63;
		state.w63 = state.w63 | state.w114;
		state.w59 = state.w87 & state.w91;
		state.w59 = state.w115 ^ state.w59;
		state.w118 = state.w87 & state.w118;
		state.w118 = state.w119 ^ state.w118;
		state.w96 = state.w118 ^ state.w96;
		state.w118 = state.w87 & ~state.w115;
		state.w118 = state.w91 ^ state.w118;
		state.w120 = state.w118 ^ state.w120;
		state.w73 = state.w118 ^ state.w73;
		state.w73 = state.w73 & ~state.w106;
		state.w99 = state.w99 | state.w87;
		state.w99 = state.w119 ^ state.w99;
		state.w99 = state.w98 | state.w99;
		state.w99 = state.w101 ^ state.w99;
		state.w99 = state.w112 & state.w99;
		state.w99 = state.w96 ^ state.w99;
		// w121 takes the w99 result by XOR and is not read again in this method.
		state.w121 = state.w99 ^ state.w121;
		state.w99 = state.w87 & state.w104;
		// w105 is read here before it is rebuilt from this w99 on the next step; w99 then keeps
		// w105 ^ (w87 & w104) until it is replaced by w90 | w99.
		state.w99 = state.w105 ^ state.w99;
		state.w105 = state.w90 & ~state.w99;
		state.w105 = state.w118 ^ state.w105;
		state.w105 = state.w105 & ~state.w106;
		state.w105 = state.w75 ^ state.w105;
		state.w105 = state.w114 | state.w105;
		state.w99 = state.w90 | state.w99;
		state.w99 = state.w62 ^ state.w99;
		state.w99 = state.w106 | state.w99;
		state.w99 = state.w120 ^ state.w99;
		state.w99 = state.w99 & ~state.w114;
		state.w120 = state.w87 & ~state.w88;
		state.w120 = state.w90 | state.w120;
		state.w120 = state.w59 ^ state.w120;
		state.w83 = state.w120 ^ state.w83;
		state.w100 = state.w83 ^ state.w100;
		// w122 is XOR-updated here and then combined with w80 and w7 into the masks that follow.
		state.w122 = state.w100 ^ state.w122;
		// From here w120 and w62 both get w80 & ~w122, and w75 becomes w122 ^ (w80 & w122), which
		// is w122 & ~w80; e.g. w122=1, w80=1 gives w75=0, and w122=1, w80=0 gives w75=1.
		state.w100 = state.w122 ^ state.w80;
		state.w83 = state.w100 & ~state.w7;
		state.w120 = state.w80 & ~state.w122;
		state.w59 = state.w120 & state.w7;
		state.w62 = state.w80 & ~state.w122;
		state.w75 = state.w80 & state.w122;
		state.w75 = state.w122 ^ state.w75;
		state.w83 = state.w75 ^ state.w83;
		state.w83 = state.w42 & ~state.w83;
		state.w109 = state.w87 & ~state.w109;
		state.w109 = state.w108 ^ state.w109;
		state.w109 = state.w98 | state.w109;
		state.w109 = state.w107 ^ state.w109;
		state.w109 = state.w112 & ~state.w109;
		state.w109 = state.w116 ^ state.w109;
		// w123 is XOR-accumulated and then selects among the words built from w5, w7 and w9 at the
		// top of the method.
		state.w123 = state.w109 ^ state.w123;
		// w4 still holds w5 & (w7 ^ w9) at this point.
		state.w4 = state.w4 & state.w123;
		state.w4 = state.w11 ^ state.w4;
		state.w4 = state.w72 & ~state.w4;
		state.w17 = state.w123 | state.w17;
		state.w17 = state.w11 ^ state.w17;
		state.w25 = state.w17 ^ state.w25;
		state.w15 = state.w15 & ~state.w123;
		state.w15 = state.w21 ^ state.w15;
		state.w15 = state.w72 & state.w15;
		state.w17 = state.w18 & state.w123;
		state.w17 = state.w13 ^ state.w17;
		state.w4 = state.w17 ^ state.w4;
		state.w4 = state.w42 & ~state.w4;
		state.w4 = state.w25 ^ state.w4;
		// w182 accumulates the first result of the w123 block; it is the AND mask throughout the
		// w29 section below.
		state.w182 = state.w4 ^ state.w182;
		state.w4 = state.w123 & state.w21;
		state.w4 = state.w7 ^ state.w4;
		state.w27 = state.w123 & ~state.w27;
		state.w27 = state.w124 ^ state.w27;
		state.w27 = state.w72 & ~state.w27;
		state.w23 = state.w23 & state.w123;
		state.w23 = state.w20 ^ state.w23;
		state.w23 = state.w72 & ~state.w23;
		state.w23 = state.w4 ^ state.w23;
		state.w4 = state.w22 & state.w123;
		state.w4 = state.w24 ^ state.w4;
		state.w4 = state.w72 & state.w4;
		state.w24 = state.w123 | state.w7;
		state.w24 = state.w14 ^ state.w24;
		state.w20 = state.w123 & ~state.w14;
		state.w20 = state.w10 ^ state.w20;
		state.w20 = state.w72 & state.w20;
		state.w20 = state.w24 ^ state.w20;
		state.w26 = state.w26 & ~state.w123;
		state.w26 = state.w21 ^ state.w26;
		state.w18 = state.w123 & ~state.w18;
		state.w18 = state.w7 ^ state.w18;
		state.w27 = state.w18 ^ state.w27;
		state.w27 = state.w42 & ~state.w27;
		state.w27 = state.w20 ^ state.w27;
		// w112 is XORed in with the value it has now; it is later rewritten several times as
		// scratch.
		state.w27 = state.w27 ^ state.w112;
		state.w16 = state.w123 & ~state.w16;
		state.w16 = state.w14 ^ state.w16;
		state.w15 = state.w16 ^ state.w15;
		state.w8 = state.w8 & state.w123;
		state.w8 = state.w12 ^ state.w8;
		state.w4 = state.w8 ^ state.w4;
		state.w4 = state.w42 & ~state.w4;
		state.w4 = state.w23 ^ state.w4;
		state.w125 = state.w4 ^ state.w125;
		state.w22 = state.w22 & state.w123;
		state.w22 = state.w19 ^ state.w22;
		state.w22 = state.w72 & ~state.w22;
		state.w22 = state.w26 ^ state.w22;
		state.w22 = state.w42 & state.w22;
		state.w22 = state.w15 ^ state.w22;
		// w60 changes here; the earlier ORs with w60 used its entry value, while the ORs and
		// AND-NOTs in the final w54 block use this updated one.
		state.w60 = state.w22 ^ state.w60;
		state.w102 = state.w87 & ~state.w102;
		state.w102 = state.w103 ^ state.w102;
		state.w102 = state.w102 & ~state.w98;
		state.w103 = state.w87 & ~state.w104;
		state.w103 = state.w115 ^ state.w103;
		state.w103 = state.w103 & state.w90;
		state.w103 = state.w85 ^ state.w103;
		state.w85 = state.w87 & ~state.w3;
		state.w85 = state.w93 ^ state.w85;
		state.w97 = state.w85 ^ state.w97;
		state.w73 = state.w97 ^ state.w73;
		state.w99 = state.w73 ^ state.w99;
		// w44 is XOR-updated after its only earlier read, which cleared w43; the w84 section then
		// uses the new w44 as a mask.
		state.w44 = state.w99 ^ state.w44;
		state.w93 = state.w87 & state.w93;
		state.w93 = state.w104 ^ state.w93;
		state.w93 = state.w90 | state.w93;
		state.w93 = state.w81 ^ state.w93;
		state.w93 = state.w93 & ~state.w106;
		state.w93 = state.w103 ^ state.w93;
		state.w105 = state.w93 ^ state.w105;
		state.w126 = state.w105 ^ state.w126;
		state.w105 = state.w126 | state.w127;
		state.w93 = state.w128 & ~state.w126;
		state.w88 = state.w87 & ~state.w88;
		state.w88 = state.w129 ^ state.w88;
		state.w86 = state.w88 ^ state.w86;
		state.w86 = state.w106 | state.w86;
		state.w86 = state.w92 ^ state.w86;
		state.w63 = state.w86 ^ state.w63;
		// w130 is XOR-accumulated and then combined with w67, w36, w5 and w6 into the words that
		// follow; most of those are reassigned here, so their earlier contents no longer matter.
		state.w130 = state.w63 ^ state.w130;
		state.w63 = state.w130 & ~state.w67;
		state.w86 = state.w130 & state.w67;
		state.w86 = state.w36 ^ state.w86;
		state.w92 = state.w130 & state.w66;
		state.w88 = state.w130 & state.w67;
		state.w88 = state.w52 ^ state.w88;
		state.w129 = state.w5 & ~state.w130;
		state.w103 = state.w130 & ~state.w6;
		state.w81 = state.w130 & state.w61;
		state.w81 = state.w66 ^ state.w81;
		state.w99 = state.w130 & ~state.w67;
		state.w99 = state.w66 ^ state.w99;
		state.w73 = state.w130 & ~state.w36;
		state.w73 = state.w52 ^ state.w73;
		state.w97 = state.w65 ^ state.w130;
		// w85 = w130 | w5 makes w115 = w85 & ~w5 equal to w130 & ~w5; e.g. w130=1, w5=1 gives
		// w85=1 and w115=0.
		state.w85 = state.w130 | state.w5;
		state.w115 = state.w85 & ~state.w5;
		state.w22 = state.w6 | state.w85;
		state.w15 = state.w85 & ~state.w6;
		// w26 = w130 & w5, so w19 = w5 & ~w26 reduces to w5 & ~w130, and w4 and w23 are built from
		// it next.
		state.w26 = state.w130 & state.w5;
		state.w19 = state.w5 & ~state.w26;
		state.w4 = state.w19 & ~state.w6;
		state.w23 = state.w6 | state.w19;
		state.w8 = state.w52 ^ state.w130;
		state.w12 = state.w130 & state.w67;
		state.w16 = state.w130 ^ state.w5;
		state.w14 = state.w130 & ~state.w66;
		state.w14 = state.w67 ^ state.w14;
		// w65 still holds w67 & ~w36, so this yields w36 ^ (w130 & ~(w67 & ~w36)).
		state.w65 = state.w130 & ~state.w65;
		state.w65 = state.w36 ^ state.w65;
		state.w20 = state.w130 & state.w61;
		state.w20 = state.w67 ^ state.w20;
		state.w18 = state.w130 & ~state.w5;
		state.w18 = state.w18 & ~state.w6;
		state.w21 = state.w130 & state.w64;
		state.w21 = state.w66 ^ state.w21;
		state.w24 = state.w130 & state.w67;
		state.w24 = state.w66 ^ state.w24;
		// w66 is reused here; its mask value w67 & w36 was already consumed by w92, w81, w99, w14,
		// w21 and w24 above.
		state.w66 = state.w87 & ~state.w104;
		state.w66 = state.w111 ^ state.w66;
		state.w102 = state.w66 ^ state.w102;
		state.w95 = state.w102 ^ state.w95;
		// w131 is XOR-accumulated and acts as the selector for combining the w130-derived words;
		// w132 and w133 are only read in this method and serve as fixed masks.
		state.w131 = state.w95 ^ state.w131;
		state.w95 = state.w131 & ~state.w67;
		state.w95 = state.w86 ^ state.w95;
		state.w20 = state.w20 & ~state.w131;
		state.w20 = state.w8 ^ state.w20;
		state.w8 = state.w92 & ~state.w131;
		state.w8 = state.w36 ^ state.w8;
		state.w8 = state.w8 & ~state.w132;
		state.w21 = state.w21 & ~state.w131;
		state.w21 = state.w12 ^ state.w21;
		state.w52 = state.w52 | state.w131;
		state.w52 = state.w88 ^ state.w52;
		state.w52 = state.w52 & ~state.w132;
		state.w88 = state.w24 & ~state.w131;
		state.w88 = state.w61 ^ state.w88;
		state.w88 = state.w88 & ~state.w132;
		state.w61 = state.w64 & ~state.w131;
		state.w61 = state.w24 ^ state.w61;
		state.w61 = state.w61 & ~state.w132;
		state.w61 = state.w21 ^ state.w61;
		state.w61 = state.w133 & ~state.w61;
		state.w21 = state.w131 & ~state.w67;
		state.w21 = state.w64 ^ state.w21;
		state.w64 = state.w81 & ~state.w131;
		state.w64 = state.w65 ^ state.w64;
		state.w88 = state.w64 ^ state.w88;
		state.w88 = state.w133 & ~state.w88;
		state.w64 = state.w82 & ~state.w131;
		state.w65 = state.w131 | state.w97;
		state.w65 = state.w65 & ~state.w132;
		state.w73 = state.w73 | state.w131;
		state.w73 = state.w99 ^ state.w73;
		state.w73 = state.w132 | state.w73;
		state.w73 = state.w95 ^ state.w73;
		state.w61 = state.w73 ^ state.w61;
		// w134, w135, w136 and w137 each take one XOR result from this block; w135, w136 and w137
		// are read again below, w134 is not.
		state.w134 = state.w61 ^ state.w134;
		state.w61 = state.w131 & state.w63;
		state.w61 = state.w61 & ~state.w132;
		state.w61 = state.w21 ^ state.w61;
		state.w61 = state.w133 & ~state.w61;
		state.w21 = state.w14 & ~state.w131;
		state.w21 = state.w86 ^ state.w21;
		state.w65 = state.w21 ^ state.w65;
		state.w88 = state.w65 ^ state.w88;
		state.w135 = state.w88 ^ state.w135;
		state.w92 = state.w131 & ~state.w92;
		state.w92 = state.w14 ^ state.w92;
		state.w8 = state.w92 ^ state.w8;
		state.w97 = state.w131 & ~state.w97;
		state.w97 = state.w86 ^ state.w97;
		state.w52 = state.w97 ^ state.w52;
		state.w52 = state.w133 & ~state.w52;
		state.w52 = state.w8 ^ state.w52;
		state.w136 = state.w52 ^ state.w136;
		state.w63 = state.w131 & state.w63;
		state.w63 = state.w81 ^ state.w63;
		state.w63 = state.w132 | state.w63;
		state.w63 = state.w20 ^ state.w63;
		state.w61 = state.w63 ^ state.w61;
		state.w137 = state.w61 ^ state.w137;
		// From w27 and w137 come w61 = w27 | w137, w63 = w27 ^ w137, w20 = w27 & ~w137, w81 equal
		// to w61, w52 = w137 & ~w27, and w8 and w97 both equal to w137 & w27; e.g. w27=1, w137=0
		// gives w61, w63, w20 and w81 as 1 and the rest 0.
		state.w61 = state.w27 | state.w137;
		state.w63 = state.w27 ^ state.w137;
		state.w20 = state.w27 & ~state.w137;
		state.w81 = state.w20 | state.w137;
		state.w52 = state.w137 & ~state.w27;
		state.w8 = state.w137 & ~state.w52;
		state.w97 = state.w137 & state.w27;
		// w43 is used here with the value it got from the w44 clearing near the top, before it
		// becomes scratch below.
		state.w138 = state.w43 ^ state.w138;
		state.w139 = state.w138 ^ state.w139;
		state.w139 = state.w84 & ~state.w139;
		state.w139 = state.w140 ^ state.w139;
		state.w141 = state.w139 ^ state.w141;
		state.w142 = state.w141 ^ state.w142;
		state.w141 = state.w142 & ~state.w98;
		// w139 and w141 both become w141 & ~w143 from the same input; they are changed in
		// different ways afterwards.
		state.w139 = state.w141 & ~state.w143;
		state.w141 = state.w141 & ~state.w143;
		state.w140 = state.w98 | state.w142;
		// a ^ (b | a) equals b & ~a, so the pair makes w138 = w143 & ~w140; e.g. w143=1, w140=0
		// gives 1.
		state.w138 = state.w143 | state.w140;
		state.w138 = state.w140 ^ state.w138;
		state.w144 = state.w138 ^ state.w144;
		// w145, w147 and w112 act as masks through this block with their current values; w147 is
		// never assigned here, while w112 and w145 are both reassigned further down.
		state.w144 = state.w145 | state.w144;
		state.w138 = state.w140 & ~state.w98;
		state.w138 = state.w143 | state.w138;
		state.w141 = state.w140 ^ state.w141;
		state.w141 = state.w112 & ~state.w141;
		state.w141 = state.w98 ^ state.w141;
		state.w146 = state.w141 ^ state.w146;
		state.w146 = state.w147 | state.w146;
		state.w141 = state.w98 & ~state.w142;
		state.w148 = state.w141 ^ state.w148;
		state.w148 = state.w112 & state.w148;
		state.w144 = state.w148 ^ state.w144;
		state.w144 = state.w144 & ~state.w147;
		state.w148 = state.w141 & ~state.w143;
		state.w148 = state.w148 & ~state.w112;
		state.w148 = state.w145 | state.w148;
		state.w141 = state.w141 & ~state.w143;
		state.w141 = state.w140 ^ state.w141;
		state.w149 = state.w141 ^ state.w149;
		state.w149 = state.w145 | state.w149;
		// w141 is restarted as w142 ^ w98; its previous value has already gone into w149.
		state.w141 = state.w142 ^ state.w98;
		state.w43 = state.w143 | state.w141;
		state.w43 = state.w140 ^ state.w43;
		state.w86 = state.w112 & ~state.w43;
		state.w139 = state.w141 ^ state.w139;
		state.w139 = state.w112 | state.w139;
		state.w92 = state.w142 & state.w98;
		state.w150 = state.w92 ^ state.w150;
		state.w150 = state.w145 | state.w150;
		state.w14 = state.w92 & ~state.w143;
		state.w14 = state.w140 ^ state.w14;
		state.w14 = state.w145 | state.w14;
		state.w88 = state.w143 | state.w92;
		state.w88 = state.w92 ^ state.w88;
		state.w151 = state.w88 ^ state.w151;
		state.w151 = state.w145 | state.w151;
		state.w88 = state.w92 & state.w112;
		state.w65 = state.w143 | state.w92;
		state.w65 = state.w141 ^ state.w65;
		state.w88 = state.w65 ^ state.w88;
		state.w148 = state.w88 ^ state.w148;
		state.w88 = state.w98 & ~state.w92;
		state.w65 = state.w143 | state.w88;
		state.w65 = state.w112 & ~state.w65;
		state.w21 = state.w143 | state.w88;
		state.w21 = state.w140 ^ state.w21;
		state.w65 = state.w21 ^ state.w65;
		state.w14 = state.w65 ^ state.w14;
		state.w14 = state.w14 & ~state.w147;
		state.w138 = state.w88 ^ state.w138;
		state.w152 = state.w138 ^ state.w152;
		state.w150 = state.w152 ^ state.w150;
		state.w146 = state.w150 ^ state.w146;
		// w153 accumulates the w146 chain and selects among the w130, w85 and w26 combinations
		// that follow.
		state.w153 = state.w146 ^ state.w153;
		state.w146 = state.w115 ^ state.w153;
		state.w150 = state.w6 | state.w146;
		// w146 ^ (w146 & w6) is w146 & ~w6, so w152 ends as w67 & ~(w146 & ~w6).
		state.w152 = state.w146 & state.w6;
		state.w152 = state.w146 ^ state.w152;
		state.w152 = state.w67 & ~state.w152;
		state.w146 = state.w153 & ~state.w26;
		state.w146 = state.w85 ^ state.w146;
		state.w103 = state.w146 ^ state.w103;
		state.w103 = state.w67 & ~state.w103;
		state.w88 = state.w153 & state.w16;
		state.w88 = state.w85 ^ state.w88;
		state.w88 = state.w6 | state.w88;
		state.w65 = state.w153 & ~state.w85;
		state.w65 = state.w129 ^ state.w65;
		state.w150 = state.w65 ^ state.w150;
		state.w150 = state.w67 & ~state.w150;
		state.w65 = state.w153 & state.w130;
		state.w88 = state.w65 ^ state.w88;
		state.w150 = state.w88 ^ state.w150;
		state.w150 = state.w9 & state.w150;
		state.w88 = state.w153 & ~state.w26;
		state.w88 = state.w129 ^ state.w88;
		state.w18 = state.w88 ^ state.w18;
		state.w103 = state.w18 ^ state.w103;
		state.w103 = state.w9 & state.w103;
		state.w18 = state.w153 & state.w130;
		state.w18 = state.w5 ^ state.w18;
		state.w4 = state.w18 ^ state.w4;
		state.w4 = state.w67 & state.w4;
		state.w18 = state.w153 & ~state.w85;
		state.w18 = state.w115 ^ state.w18;
		state.w4 = state.w18 ^ state.w4;
		state.w4 = state.w9 & ~state.w4;
		state.w16 = state.w153 & ~state.w16;
		state.w16 = state.w26 ^ state.w16;
		state.w15 = state.w16 ^ state.w15;
		state.w16 = state.w153 & state.w85;
		state.w16 = state.w19 ^ state.w16;
		state.w23 = state.w16 ^ state.w23;
		state.w23 = state.w67 & state.w23;
		// w1 still holds w6 | w5 from the top, and w2 holds w67 & ~(w5 & w6), so these XORs join
		// early and late terms.
		state.w1 = state.w16 ^ state.w1;
		state.w2 = state.w1 ^ state.w2;
		state.w4 = state.w2 ^ state.w4;
		// w143 still has its entry value here; it is rewritten only afterwards, as w142 & ~w143.
		state.w4 = state.w4 ^ state.w143;
		state.w2 = state.w153 & state.w130;
		state.w2 = state.w130 ^ state.w2;
		state.w2 = state.w2 & state.w6;
		state.w2 = state.w67 & ~state.w2;
		state.w2 = state.w15 ^ state.w2;
		state.w15 = state.w153 & ~state.w85;
		state.w15 = state.w85 ^ state.w15;
		state.w22 = state.w15 ^ state.w22;
		state.w22 = state.w67 & state.w22;
		state.w22 = state.w9 & ~state.w22;
		state.w22 = state.w2 ^ state.w22;
		// w39 is XOR-updated; the three steps that follow all store w39 & ~w135 into w22, w2 and
		// w15, which are later altered in different ways.
		state.w39 = state.w22 ^ state.w39;
		state.w22 = state.w39 & ~state.w135;
		state.w2 = state.w39 & ~state.w135;
		state.w15 = state.w39 & ~state.w135;
		// (w135 | w39) ^ w39 leaves w135 & ~w39; e.g. w135=1, w39=0 gives 1, and w135=1, w39=1
		// gives 0.
		state.w85 = state.w135 | state.w39;
		state.w85 = state.w39 ^ state.w85;
		state.w1 = state.w135 | state.w39;
		state.w16 = state.w153 & ~state.w130;
		state.w16 = state.w115 ^ state.w16;
		state.w115 = state.w16 ^ state.w6;
		state.w23 = state.w115 ^ state.w23;
		state.w103 = state.w23 ^ state.w103;
		// w57 is XOR-updated; its earlier read into w56 used the value it had on entry.
		state.w57 = state.w103 ^ state.w57;
		// From w57 and w136 come w103 = w136 | w57, w23 = w57 & w136, w115 = w57 ^ w136, w19 =
		// w136 & ~w57, w26 equal to w136 & w57, w18 = w57 & ~w136 and w88 equal to w136 | w57.
		state.w103 = state.w136 | state.w57;
		state.w23 = state.w57 & state.w136;
		state.w115 = state.w57 ^ state.w136;
		state.w19 = state.w136 & ~state.w57;
		state.w26 = state.w136 & ~state.w19;
		state.w18 = state.w57 & ~state.w136;
		state.w88 = state.w136 | state.w18;
		state.w16 = state.w6 | state.w16;
		state.w16 = state.w146 ^ state.w16;
		state.w152 = state.w16 ^ state.w152;
		state.w150 = state.w152 ^ state.w150;
		// w90 is XOR-updated only here, after its last use as a mask in the w87 block.
		state.w90 = state.w150 ^ state.w90;
		state.w138 = state.w112 | state.w138;
		state.w138 = state.w43 ^ state.w138;
		state.w138 = state.w138 & ~state.w145;
		state.w92 = state.w112 | state.w92;
		state.w151 = state.w92 ^ state.w151;
		state.w151 = state.w147 | state.w151;
		state.w151 = state.w148 ^ state.w151;
		// w84 is XOR-updated; its earlier reads used the entry value, and from here it drives the
		// w151 to w176 words together with w80, w154 and w155, the last two of which are never
		// assigned here.
		state.w84 = state.w151 ^ state.w84;
		state.w151 = state.w84 & ~state.w80;
		state.w148 = state.w151 & ~state.w154;
		state.w148 = state.w84 ^ state.w148;
		state.w92 = state.w79 | state.w148;
		state.w92 = state.w84 ^ state.w92;
		state.w92 = state.w155 | state.w92;
		// w112 and w43 both become w151 & ~w79; each then takes a different XOR below.
		state.w112 = state.w151 & ~state.w79;
		state.w43 = state.w151 & ~state.w79;
		state.w156 = state.w84 & ~state.w156;
		state.w156 = state.w157 ^ state.w156;
		state.w157 = state.w44 & state.w156;
		state.w150 = state.w84 | state.w158;
		state.w150 = state.w150 & ~state.w44;
		state.w150 = state.w156 ^ state.w150;
		state.w156 = state.w80 & ~state.w84;
		state.w152 = state.w156 & ~state.w154;
		state.w16 = state.w152 & ~state.w79;
		state.w152 = state.w79 | state.w152;
		state.w159 = state.w84 | state.w159;
		state.w159 = state.w160 ^ state.w159;
		state.w157 = state.w159 ^ state.w157;
		// w159 = w80 | w84; w65 (twice), w21 and w95 are each set to w159 & ~w154 below before
		// being modified separately.
		state.w159 = state.w80 | state.w84;
		state.w146 = state.w154 | state.w159;
		state.w129 = state.w79 | state.w159;
		state.w129 = state.w159 ^ state.w129;
		state.w65 = state.w159 & ~state.w154;
		state.w65 = state.w80 ^ state.w65;
		state.w43 = state.w65 ^ state.w43;
		state.w43 = state.w155 | state.w43;
		state.w65 = state.w159 & ~state.w154;
		state.w21 = state.w159 & ~state.w154;
		state.w140 = state.w159 & ~state.w84;
		state.w73 = state.w154 | state.w140;
		state.w73 = state.w151 ^ state.w73;
		state.w95 = state.w159 & ~state.w154;
		state.w95 = state.w79 | state.w95;
		state.w161 = state.w84 & state.w161;
		state.w161 = state.w44 & ~state.w161;
		state.w99 = state.w80 & state.w84;
		state.w24 = state.w99 & ~state.w154;
		state.w24 = state.w84 ^ state.w24;
		state.w12 = state.w79 | state.w24;
		state.w24 = state.w24 & state.w79;
		state.w24 = state.w84 ^ state.w24;
		state.w24 = state.w155 | state.w24;
		// w99 is w80 & w84 here, so w84 & ~w99 reduces to w84 & ~w80.
		state.w102 = state.w84 & ~state.w99;
		state.w66 = state.w154 | state.w102;
		state.w66 = state.w159 ^ state.w66;
		state.w152 = state.w66 ^ state.w152;
		state.w92 = state.w152 ^ state.w92;
		state.w21 = state.w102 ^ state.w21;
		state.w77 = state.w21 ^ state.w77;
		state.w77 = state.w77 & ~state.w155;
		state.w77 = state.w129 ^ state.w77;
		state.w77 = state.w113 & ~state.w77;
		state.w16 = state.w99 ^ state.w16;
		state.w129 = state.w99 & ~state.w154;
		state.w129 = state.w156 ^ state.w129;
		state.w156 = state.w154 | state.w84;
		state.w156 = state.w159 ^ state.w156;
		state.w156 = state.w79 & ~state.w156;
		state.w156 = state.w84 ^ state.w156;
		state.w156 = state.w156 & ~state.w155;
		state.w162 = state.w162 & ~state.w84;
		state.w163 = state.w84 & state.w163;
		state.w163 = state.w164 ^ state.w163;
		state.w163 = state.w44 & state.w163;
		state.w163 = state.w165 ^ state.w163;
		state.w163 = state.w79 | state.w163;
		state.w163 = state.w157 ^ state.w163;
		// w49 is XOR-updated; every selector use above saw its older value, and the new w49 masks
		// the w57/w136 words and the closing block.
		state.w49 = state.w163 ^ state.w49;
		state.w163 = state.w49 & ~state.w26;
		state.w163 = state.w57 ^ state.w163;
		state.w163 = state.w60 | state.w163;
		state.w157 = state.w49 & ~state.w18;
		state.w165 = state.w80 ^ state.w84;
		state.w164 = state.w165 & ~state.w154;
		state.w164 = state.w99 ^ state.w164;
		state.w12 = state.w164 ^ state.w12;
		state.w24 = state.w12 ^ state.w24;
		state.w146 = state.w165 ^ state.w146;
		state.w95 = state.w146 ^ state.w95;
		state.w43 = state.w95 ^ state.w43;
		state.w77 = state.w43 ^ state.w77;
		// w166 accumulates the w77 result and is then combined with the w27/w137 words.
		state.w166 = state.w77 ^ state.w166;
		// w27 ^ (w166 & w27) is w27 & ~w166, and the later w12 pair gives w27 ^ (w166 & ~w27),
		// which is w27 | w166.
		state.w77 = state.w166 & state.w27;
		state.w77 = state.w27 ^ state.w77;
		state.w43 = state.w61 ^ state.w166;
		state.w95 = state.w166 & state.w27;
		state.w95 = state.w137 ^ state.w95;
		state.w146 = state.w166 & state.w52;
		state.w12 = state.w166 & ~state.w27;
		state.w12 = state.w27 ^ state.w12;
		state.w164 = state.w166 & state.w137;
		state.w164 = state.w52 ^ state.w164;
		state.w99 = state.w166 & state.w20;
		state.w99 = state.w81 ^ state.w99;
		state.w81 = state.w166 & state.w81;
		state.w81 = state.w97 ^ state.w81;
		state.w159 = state.w166 & ~state.w63;
		state.w159 = state.w52 ^ state.w159;
		state.w21 = state.w166 & ~state.w27;
		state.w21 = state.w137 ^ state.w21;
		state.w102 = state.w166 & ~state.w27;
		state.w102 = state.w20 ^ state.w102;
		state.w152 = state.w166 & state.w63;
		state.w152 = state.w63 ^ state.w152;
		state.w66 = state.w166 & ~state.w61;
		state.w66 = state.w97 ^ state.w66;
		state.w97 = state.w166 & state.w27;
		state.w97 = state.w20 ^ state.w97;
		state.w20 = state.w165 & ~state.w154;
		state.w20 = state.w151 ^ state.w20;
		state.w112 = state.w20 ^ state.w112;
		state.w112 = state.w112 & ~state.w155;
		state.w112 = state.w113 & ~state.w112;
		state.w20 = state.w79 | state.w165;
		state.w20 = state.w148 ^ state.w20;
		state.w20 = state.w20 & ~state.w155;
		state.w20 = state.w16 ^ state.w20;
		state.w20 = state.w113 & state.w20;
		state.w20 = state.w92 ^ state.w20;
		state.w167 = state.w20 ^ state.w167;
		state.w65 = state.w165 ^ state.w65;
		state.w65 = state.w79 | state.w65;
		state.w65 = state.w73 ^ state.w65;
		state.w156 = state.w65 ^ state.w156;
		state.w112 = state.w156 ^ state.w112;
		// w145 is updated here, after its last use as an OR mask in the w142 block.
		state.w145 = state.w112 ^ state.w145;
		state.w168 = state.w168 & ~state.w84;
		state.w169 = state.w84 & state.w169;
		state.w169 = state.w44 & state.w169;
		state.w170 = state.w84 & ~state.w170;
		state.w170 = state.w171 ^ state.w170;
		state.w170 = state.w44 & state.w170;
		state.w170 = state.w162 ^ state.w170;
		state.w170 = state.w79 | state.w170;
		state.w172 = state.w84 & state.w172;
		state.w172 = state.w173 ^ state.w172;
		state.w172 = state.w44 & state.w172;
		state.w172 = state.w168 ^ state.w172;
		state.w172 = state.w79 | state.w172;
		state.w172 = state.w150 ^ state.w172;
		// w87 is XOR-updated after all its uses as a selector in the middle block.
		state.w87 = state.w172 ^ state.w87;
		state.w172 = state.w79 | state.w84;
		state.w172 = state.w129 ^ state.w172;
		state.w172 = state.w155 | state.w172;
		state.w174 = state.w84 & ~state.w174;
		state.w174 = state.w175 ^ state.w174;
		state.w175 = state.w154 | state.w84;
		state.w175 = state.w79 | state.w175;
		state.w175 = state.w140 ^ state.w175;
		state.w172 = state.w175 ^ state.w172;
		state.w172 = state.w113 & ~state.w172;
		state.w172 = state.w24 ^ state.w172;
		// w106 takes this result and, with the updated w39 and w135, feeds the words below; its
		// earlier reads as a mask used its entry value.
		state.w106 = state.w172 ^ state.w106;
		state.w172 = state.w39 | state.w106;
		// w24 and w172 both become w135 | w39 | w106; only w172 is then XORed with w106.
		state.w24 = state.w135 | state.w172;
		state.w172 = state.w135 | state.w172;
		state.w172 = state.w106 ^ state.w172;
		state.w175 = state.w106 ^ state.w39;
		state.w140 = state.w135 | state.w175;
		state.w129 = state.w175 & ~state.w135;
		state.w150 = state.w175 ^ state.w135;
		state.w168 = state.w39 & ~state.w106;
		// w168 is w39 & ~w106, so w39 & ~w168 reduces to w39 & w106.
		state.w173 = state.w39 & ~state.w168;
		state.w173 = state.w135 | state.w173;
		state.w173 = state.w168 ^ state.w173;
		state.w22 = state.w168 ^ state.w22;
		state.w129 = state.w168 ^ state.w129;
		state.w162 = state.w106 & state.w39;
		state.w162 = state.w162 ^ state.w135;
		state.w171 = state.w106 & ~state.w39;
		state.w112 = state.w39 | state.w171;
		state.w140 = state.w112 ^ state.w140;
		state.w112 = state.w112 & ~state.w135;
		state.w112 = state.w106 ^ state.w112;
		state.w156 = state.w135 | state.w171;
		state.w156 = state.w175 ^ state.w156;
		state.w175 = state.w171 & ~state.w135;
		state.w15 = state.w171 ^ state.w15;
		state.w176 = state.w84 & ~state.w176;
		state.w176 = state.w128 ^ state.w176;
		state.w176 = state.w44 & ~state.w176;
		state.w176 = state.w174 ^ state.w176;
		state.w170 = state.w176 ^ state.w170;
		// w29 is XOR-updated; its only earlier read was the w28 update near the top, and from here
		// it selects between the w106/w39/w135 words with w182 as mask.
		state.w29 = state.w170 ^ state.w29;
		state.w172 = state.w172 & ~state.w29;
		state.w172 = state.w150 ^ state.w172;
		state.w170 = state.w85 & state.w29;
		state.w170 = state.w1 ^ state.w170;
		state.w170 = state.w182 & ~state.w170;
		state.w112 = state.w29 | state.w112;
		state.w2 = state.w29 & ~state.w2;
		state.w2 = state.w140 ^ state.w2;
		state.w85 = state.w85 & state.w29;
		state.w85 = state.w24 ^ state.w85;
		state.w170 = state.w85 ^ state.w170;
		state.w85 = state.w168 & ~state.w29;
		state.w85 = state.w168 ^ state.w85;
		state.w85 = state.w182 & ~state.w85;
		state.w85 = state.w2 ^ state.w85;
		state.w156 = state.w29 & ~state.w156;
		state.w156 = state.w150 ^ state.w156;
		state.w1 = state.w29 & ~state.w1;
		state.w1 = state.w129 ^ state.w1;
		state.w1 = state.w182 & ~state.w1;
		state.w1 = state.w112 ^ state.w1;
		state.w168 = state.w29 & ~state.w168;
		state.w168 = state.w106 ^ state.w168;
		state.w168 = state.w182 & ~state.w168;
		state.w168 = state.w172 ^ state.w168;
		state.w173 = state.w173 ^ state.w29;
		state.w172 = state.w29 & ~state.w162;
		state.w172 = state.w106 ^ state.w172;
		state.w172 = state.w172 & state.w182;
		state.w172 = state.w173 ^ state.w172;
		state.w162 = state.w29 | state.w162;
		state.w162 = state.w150 ^ state.w162;
		state.w162 = state.w182 & ~state.w162;
		state.w150 = state.w39 | state.w29;
		state.w15 = state.w15 & state.w29;
		state.w15 = state.w22 ^ state.w15;
		state.w15 = state.w182 & ~state.w15;
		state.w15 = state.w156 ^ state.w15;
		state.w156 = state.w29 & ~state.w39;
		state.w175 = state.w175 & state.w29;
		state.w175 = state.w39 ^ state.w175;
		state.w162 = state.w175 ^ state.w162;
		state.w175 = state.w29 & ~state.w39;
		state.w177 = state.w84 & state.w177;
		state.w177 = state.w178 ^ state.w177;
		state.w169 = state.w177 ^ state.w169;
		state.w169 = state.w169 & ~state.w79;
		state.w160 = state.w84 & ~state.w160;
		state.w160 = state.w179 ^ state.w160;
		state.w161 = state.w160 ^ state.w161;
		state.w169 = state.w161 ^ state.w169;
		state.w169 = state.w169 ^ state.w142;
		// w143 is rewritten only now, after all its uses as a mask.
		state.w143 = state.w142 & ~state.w143;
		state.w143 = state.w141 ^ state.w143;
		state.w139 = state.w143 ^ state.w139;
		state.w138 = state.w139 ^ state.w138;
		state.w14 = state.w138 ^ state.w14;
		// w180 is XOR-accumulated and then combined with w122, w80 and w7 into the masks below.
		state.w180 = state.w14 ^ state.w180;
		state.w14 = state.w122 & ~state.w180;
		state.w138 = state.w80 & state.w14;
		state.w139 = state.w180 & state.w122;
		state.w141 = state.w80 & state.w139;
		state.w141 = state.w14 ^ state.w141;
		state.w141 = state.w7 | state.w141;
		state.w14 = state.w122 | state.w180;
		state.w14 = state.w80 & ~state.w14;
		state.w14 = state.w14 & state.w7;
		state.w14 = state.w100 ^ state.w14;
		state.w100 = state.w180 & ~state.w122;
		state.w142 = state.w80 & state.w100;
		state.w142 = state.w100 ^ state.w142;
		state.w142 = state.w142 & state.w7;
		state.w138 = state.w100 ^ state.w138;
		state.w161 = state.w7 | state.w138;
		state.w138 = state.w138 & state.w7;
		state.w100 = state.w122 | state.w100;
		state.w160 = state.w80 & state.w100;
		state.w160 = state.w139 ^ state.w160;
		state.w138 = state.w160 ^ state.w138;
		state.w100 = state.w100 ^ state.w80;
		state.w100 = state.w7 & state.w100;
		state.w100 = state.w75 ^ state.w100;
		state.w100 = state.w42 & ~state.w100;
		state.w75 = state.w180 & ~state.w7;
		state.w75 = state.w120 ^ state.w75;
		state.w75 = state.w42 & ~state.w75;
		state.w75 = state.w138 ^ state.w75;
		state.w75 = state.w75 & ~state.w113;
		state.w138 = state.w180 ^ state.w122;
		state.w59 = state.w138 ^ state.w59;
		state.w59 = state.w42 & state.w59;
		state.w59 = state.w14 ^ state.w59;
		state.w14 = state.w80 & ~state.w138;
		state.w14 = state.w122 ^ state.w14;
		state.w120 = state.w7 | state.w14;
		state.w14 = state.w7 | state.w14;
		state.w160 = state.w80 & ~state.w138;
		state.w160 = state.w180 ^ state.w160;
		state.w14 = state.w160 ^ state.w14;
		state.w14 = state.w42 & ~state.w14;
		state.w14 = state.w161 ^ state.w14;
		state.w14 = state.w14 & ~state.w113;
		state.w161 = state.w80 & ~state.w138;
		state.w161 = state.w7 | state.w161;
		state.w139 = state.w80 & ~state.w180;
		state.w139 = state.w138 ^ state.w139;
		state.w139 = state.w139 ^ state.w7;
		state.w62 = state.w180 ^ state.w62;
		state.w141 = state.w62 ^ state.w141;
		state.w83 = state.w141 ^ state.w83;
		state.w14 = state.w83 ^ state.w14;
		// w104 is XOR-updated after its uses in the w87 block, and the new value immediately
		// clears bits of w95.
		state.w104 = state.w14 ^ state.w104;
		state.w95 = state.w95 & ~state.w104;
		state.w14 = state.w42 & state.w62;
		state.w14 = state.w139 ^ state.w14;
		state.w75 = state.w14 ^ state.w75;
		// w33 is XOR-updated; its early reads in the w30 and w37 chains used the entry value, and
		// here it joins w29 and w39 to form the words that follow.
		state.w33 = state.w75 ^ state.w33;
		state.w75 = state.w33 ^ state.w29;
		state.w14 = state.w39 | state.w33;
		state.w14 = state.w75 ^ state.w14;
		// w139 = w33 & ~w29, and w83 and w141 both become w139 & ~w39.
		state.w139 = state.w33 & ~state.w29;
		state.w83 = state.w139 & ~state.w39;
		state.w141 = state.w139 & ~state.w39;
		state.w179 = state.w29 | state.w139;
		state.w177 = state.w179 & ~state.w39;
		state.w178 = state.w179 & ~state.w39;
		state.w178 = state.w29 ^ state.w178;
		state.w175 = state.w139 ^ state.w175;
		state.w22 = state.w139 & ~state.w39;
		state.w22 = state.w29 ^ state.w22;
		state.w173 = state.w33 | state.w29;
		state.w150 = state.w173 ^ state.w150;
		state.w173 = state.w33 & ~state.w39;
		state.w112 = state.w29 & ~state.w33;
		state.w141 = state.w112 ^ state.w141;
		// w112 is w29 & ~w33, so w29 & ~w112 reduces to w29 & w33.
		state.w129 = state.w29 & ~state.w112;
		state.w177 = state.w129 ^ state.w177;
		state.w2 = state.w39 | state.w129;
		state.w2 = state.w112 ^ state.w2;
		state.w24 = state.w112 & ~state.w39;
		state.w24 = state.w179 ^ state.w24;
		state.w179 = state.w112 ^ state.w39;
		state.w140 = state.w33 & ~state.w39;
		state.w140 = state.w33 ^ state.w140;
		state.w176 = state.w33 & state.w29;
		state.w176 = state.w176 & ~state.w39;
		state.w176 = state.w129 ^ state.w176;
		state.w120 = state.w62 ^ state.w120;
		state.w120 = state.w42 & state.w120;
		state.w161 = state.w62 ^ state.w161;
		state.w120 = state.w161 ^ state.w120;
		state.w120 = state.w120 | state.w113;
		state.w120 = state.w59 ^ state.w120;
		state.w181 = state.w120 ^ state.w181;
		state.w120 = state.w80 & state.w180;
		state.w120 = state.w138 ^ state.w120;
		state.w138 = state.w7 & state.w120;
		state.w138 = state.w62 ^ state.w138;
		state.w100 = state.w138 ^ state.w100;
		state.w120 = state.w7 & ~state.w120;
		state.w120 = state.w160 ^ state.w120;
		state.w120 = state.w42 & state.w120;
		state.w120 = state.w142 ^ state.w120;
		state.w120 = state.w113 | state.w120;
		state.w120 = state.w100 ^ state.w120;
		// w54 is XOR-updated; the closing block pairs it with w136, w18, w115, w19 and w57 and
		// masks with the updated w49 and w60.
		state.w54 = state.w120 ^ state.w54;
		// w136 ^ (w54 & w136) is w136 & ~w54, so w120 becomes w49 & ~(w136 & ~w54).
		state.w120 = state.w54 & state.w136;
		state.w120 = state.w136 ^ state.w120;
		state.w120 = state.w49 & ~state.w120;
		state.w100 = state.w54 & state.w18;
		state.w100 = state.w136 ^ state.w100;
		// w142 and w100 are both set to w49 & ~w100 from the same input.
		state.w142 = state.w49 & ~state.w100;
		state.w100 = state.w49 & ~state.w100;
		state.w160 = state.w136 ^ state.w54;
		state.w160 = state.w49 & ~state.w160;
		state.w138 = state.w54 & state.w115;
		state.w138 = state.w115 ^ state.w138;
		state.w62 = state.w49 & ~state.w54;
		state.w59 = state.w54 & state.w136;
		state.w59 = state.w26 ^ state.w59;
		state.w59 = state.w49 & ~state.w59;
		state.w161 = state.w54 & ~state.w18;
		state.w161 = state.w19 ^ state.w161;
		state.w62 = state.w161 ^ state.w62;
		state.w120 = state.w161 ^ state.w120;
		state.w120 = state.w120 & ~state.w60;
		state.w161 = state.w54 & ~state.w136;
		state.w161 = state.w19 ^ state.w161;
		state.w161 = state.w49 & state.w161;
		state.w129 = state.w54 & state.w19;
		state.w129 = state.w19 ^ state.w129;
		state.w174 = state.w54 & ~state.w19;
		state.w174 = state.w57 ^ state.w174;
		state.w160 = state.w174 ^ state.w160;
		state.w160 = state.w160 & ~state.w60;
		// w103 still holds w136 | w57 at this point.
		state.w103 = state.w54 & ~state.w103;
		state.w103 = state.w103 & ~state.w49;
		state.w103 = state.w60 | state.w103;
		state.w103 = state.w62 ^ state.w103;
		state.w62 = state.w54 & state.w57;
		state.w62 = state.w26 ^ state.w62;
		state.w62 = state.w49 & ~state.w62;
		state.w174 = state.w54 & state.w136;
		state.w174 = state.w49 & ~state.w174;
		state.w174 = state.w138 ^ state.w174;
		state.w174 = state.w174 & ~state.w60;
		state.w171 = state.w54 & ~state.w19;
		state.w171 = state.w136 ^ state.w171;
		state.w157 = state.w171 ^ state.w157;
		// w163 still holds w60 | (w57 ^ (w49 & ~w26)) from just after the w49 update, and w157 now
		// carries w171 ^ (w49 & ~w18), so the closing terms are layered onto it.
		state.w163 = state.w157 ^ state.w163;
	}

}
