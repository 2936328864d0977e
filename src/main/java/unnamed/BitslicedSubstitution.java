/*
 * Runs one fixed, straight-line sequence of bitwise assignments over the numbered word fields of a
 * shared BitsliceState each time transform is called, and leaves both byte arrays untouched. Every
 * operator works lane by lane, so each bit position of the words evaluates the same boolean
 * function on its own. Most fields act both as circuit inputs or outputs and as scratch: a field
 * is read, later overwritten with a temporary, and sometimes rebuilt again, so the order of
 * statements carries the data flow and moving any line can change which value a later read sees.
 * Several fields are folded in with XOR (for example w10, w8, w16, w22, w62, w31, w52, w3, w5, w4,
 * w35, w2, w34, w39, w43, w6, w45), and each such update feeds a burst of temporaries built from
 * the new value. Because the state keeps changing, a second call generally does not reproduce the
 * words left by the first.
 */
package unnamed;

/**
 * Implements BlockTransform by running one fixed boolean circuit over the word fields of a
 * BitsliceState. Each field is a word of parallel bit lanes, so every &, |, ^ and ~ acts on all lanes
 * at once with no lane affecting another.
 */
final class BitslicedSubstitution implements BlockTransform
{
    /**
     * Keeps the given BitsliceState by reference and makes no copy, so every transform call reads
     * and rewrites the fields of that one object. Any other holder of the same object sees the new
     * values after each call.
     */
    BitslicedSubstitution(BitsliceState state) {
        // Every later access goes through this field, so a null argument is stored without
        // complaint and transform then fails with a NullPointerException on its first field read.
        this.state = state;
    }

    /* Evaluates the bitsliced boolean circuit over the shared state words; the arrays are not read. */
    @Override
    public final void transform(final byte[] input, final byte[] output) {
        // Together with the next line this folds w120 and w25 into w160; w148 must pick up this
        // combined value next, because w160 is replaced by w150 ^ w39 a few statements later.
        state.w160 ^= state.w120;
        state.w160 ^= state.w25;

        state.w148 ^= state.w160;

        // This reads w150 before it is overwritten with w1 ^ w55; swapping the two steps would
        // feed the new w150 into w121 and change every later use of w121.
        state.w121 &= state.w25;
        state.w121 ^= state.w150;

        // From here w150 holds the XOR of w1 and w55, and the old value is gone; the following
        // statements that read w150 all see this new word.
        state.w150 = state.w1 ^ state.w55;

        state.w160 = state.w150 ^ state.w39;

        // OR-ing with w150 and then XOR-ing with w150 leaves exactly w39 AND NOT w150: for lanes
        // w39=1100, w150=1010 the OR is 1110 and the XOR gives 0100.
        state.w120 = state.w39 | state.w150;
        state.w120 ^= state.w150;

        state.w73 ^= state.w120;

        // w120 was consumed by w73 just above, so the same OR is recomputed here as a new starting
        // point instead of reusing the earlier result.
        state.w120 = state.w39 | state.w150;
        state.w120 &= (~state.w63);
        state.w120 ^= state.w155;
        state.w145 ^= state.w120;

        // w120 is reused again as scratch: its lanes become ((w1 AND NOT w39) XOR w55) OR w63, XOR
        // w138, then OR w47, before being mixed with the w73 built above.
        state.w120 = state.w1 & (~state.w39);
        state.w120 ^= state.w55;
        state.w120 |= state.w63;
        state.w120 ^= state.w138;

        state.w120 |= state.w47;

        state.w120 ^= state.w73;

        // Reads w17 and w147 while they still hold their incoming values; w147 is overwritten a
        // few steps below and w17 is only replaced near the end of the method, so this step must
        // stay ahead of both.
        state.w73 = state.w1 ^ state.w17;
        state.w73 &= state.w25;
        state.w73 ^= state.w147;
        // Masks the NOT of the previous value with w63, so lanes where w63 is 0 contribute only
        // w121 to the result.
        state.w73 = state.w63 & (~state.w73);
        state.w73 ^= state.w121;
        state.w99 ^= state.w73;
        // w26 takes its new value here, and the next two lines derive their products from it,
        // which is why they follow the update instead of using the stale w26.
        state.w26 ^= state.w99;
        state.w99 = state.w26 & (~state.w42);
        state.w73 = state.w42 | state.w26;

        // w147 now becomes w55 AND w1; every read of w147 below sees this product, not the value
        // consumed a few steps earlier.
        state.w147 = state.w55 & state.w1;
        state.w138 = state.w147 & state.w63;
        state.w138 ^= state.w141;
        state.w138 &= (~state.w47);

        // w135 absorbs w147 and is then pushed into w70; afterwards w135 is free and is rebuilt
        // from w147 and w39 in the next group.
        state.w135 ^= state.w147;
        state.w70 ^= state.w135;
        state.w70 |= state.w47;

        state.w135 = state.w147 & (~state.w39);
        state.w135 ^= state.w150;
        state.w135 |= state.w63;
        state.w135 ^= state.w160;
        state.w85 ^= state.w135;
        state.w85 |= state.w31;
        state.w85 ^= state.w72;

        // w58 takes its new value here; the two following statements immediately build masked
        // products of w42 and w26 against it.
        state.w58 ^= state.w85;
        state.w85 = state.w42 & (~state.w58);
        state.w72 = state.w26 & (~state.w58);

        state.w135 = state.w39 | state.w147;
        state.w135 ^= state.w91;
        // XOR-ing w147 AND NOT w39 with w147 leaves w147 AND w39: for w147=1100, w39=1010 the
        // masked value is 0100 and the XOR gives 1000.
        state.w91 = state.w147 & (~state.w39);
        state.w91 ^= state.w147;
        state.w150 = state.w91 & (~state.w63);
        state.w150 ^= state.w89;
        state.w138 ^= state.w150;
        state.w138 |= state.w31;
        state.w138 ^= state.w120;
        // w60 takes its new value here, and the long group that follows combines it with w6, w14
        // and w38 into many scratch words, several of which are completed only after w30 and later
        // w22 are known.
        state.w60 ^= state.w138;

        state.w138 = state.w6 & state.w60;
        state.w120 = state.w6 & (~state.w60);
        state.w120 &= state.w14;
        state.w120 ^= state.w60;
        state.w111 ^= state.w60;
        state.w150 = state.w60 & (~state.w38);
        // w89 and the first value of w150 are the same product w6 AND w150; they are kept in two
        // fields because each is extended differently later.
        state.w89 = state.w6 & state.w150;
        state.w150 = state.w6 & state.w150;
        state.w150 ^= state.w60;
        state.w161 ^= state.w150;
        state.w150 &= (~state.w14);
        state.w150 ^= state.w60;
        state.w141 = state.w38 & (~state.w60);
        state.w155 = state.w6 & state.w141;
        state.w155 ^= state.w141;
        state.w155 &= (~state.w14);
        state.w141 = state.w6 & state.w141;
        // Stores w14 AND NOT (w6 AND w141), using the w141 just narrowed by w6 on the previous
        // line.
        state.w141 = state.w14 & (~state.w141);
        state.w141 ^= state.w111;
        state.w111 = state.w38 | state.w60;
        state.w106 = state.w6 & (~state.w111);
        state.w138 ^= state.w111;
        state.w138 = state.w14 & (~state.w138);
        // Since w111 was just set to w38 OR w60, this mask equals w38 AND NOT w60: for w38=1100,
        // w60=1010 it is 1110 AND 0101 = 0100.
        state.w132 = state.w111 & (~state.w60);
        state.w132 = state.w6 & (~state.w132);
        state.w132 ^= state.w111;
        state.w111 = state.w38 & state.w60;
        state.w97 = state.w111 ^ state.w6;
        state.w97 |= state.w14;
        state.w108 = state.w60 & (~state.w111);
        state.w110 = state.w6 & (~state.w108);
        state.w66 = state.w110 & state.w14;
        state.w110 |= state.w14;
        state.w110 ^= state.w159;
        state.w108 = state.w6 & (~state.w108);
        state.w108 ^= state.w111;
        state.w97 ^= state.w108;
        // Reads the incoming w92 before w92 becomes a scratch word; the result is then masked by
        // w14 and XOR-ed with w159, which still holds its own incoming value at this point.
        state.w92 = state.w111 ^ state.w92;
        state.w92 &= state.w14;
        state.w92 ^= state.w159;
        // w159 is rewritten only after its old value has been consumed by w110 and w92 above; the
        // new XOR of w38 and w60 drives w136 and, extended with w6, feeds w66.
        state.w159 = state.w38 ^ state.w60;
        state.w136 = state.w6 & (~state.w159);
        state.w136 ^= state.w111;
        state.w138 ^= state.w136;
        state.w159 ^= state.w6;
        state.w66 ^= state.w159;
        state.w157 ^= state.w91;
        state.w157 |= state.w47;
        state.w157 ^= state.w109;
        state.w157 &= (~state.w31);
        state.w157 ^= state.w145;
        // w10 takes its new value here; it is read much later, when it masks products of w26, w2
        // and w34.
        state.w10 ^= state.w157;

        // Uses the w147 set to w55 AND w1 earlier, so this lane set is w55 AND NOT (w55 AND w1),
        // that is w55 AND NOT w1, before the OR with w39.
        state.w147 = state.w55 & (~state.w147);
        state.w147 |= state.w39;
        state.w147 ^= state.w154;
        state.w154 = state.w63 & (~state.w147);
        state.w154 ^= state.w160;
        state.w64 ^= state.w154;
        state.w147 = state.w147 & (~state.w63);
        state.w147 ^= state.w135;
        state.w70 ^= state.w147;
        state.w70 &= (~state.w31);
        state.w70 ^= state.w64;
        // w8 takes its new value, and the following statements compute the masks w8 AND w32 and w8
        // AND NOT w32 into several fields at once.
        state.w8 ^= state.w70;
        state.w70 = state.w8 & (~state.w32);
        // w64, w154 and w157 all receive w8 AND w32, and w70 and w145 receive w8 AND NOT w32; the
        // copies are separate because each is XOR-ed or masked with different terms later.
        state.w64 = state.w8 &  state.w32;
        state.w147 = state.w64 & (~state.w24);
        state.w135 = state.w64 & (~state.w24);
        state.w154 = state.w8 &  state.w32;
        state.w160 = state.w8 & (~state.w32);
        // XOR-ing w8 AND NOT w32 with w32 yields w8 OR w32: for w8=1100, w32=1010 the masked value
        // is 0100 and the XOR gives 1110.
        state.w160 ^= state.w32;
        state.w157 = state.w8 &  state.w32;
        state.w145 = state.w8 & (~state.w32);

        // Reads w9 while it still holds its incoming value; w9 is only replaced after w62 is
        // known, much further down.
        state.w109 = state.w9 & (~state.w1);

        state.w126 ^= state.w109;
        state.w126 &= (~state.w63);
        state.w126 ^= state.w121;
        state.w151 ^= state.w126;
        // w30 takes its new value here; the following statements first finish the scratch words
        // built from w60 (w89, w132, w155) by OR-ing with w30, then derive a set of products of
        // w0, w30 and w54.
        state.w30 ^= state.w151;
        state.w89 |= state.w30;
        state.w89 ^= state.w120;
        state.w132 |= state.w30;
        state.w132 ^= state.w108;
        state.w155 |= state.w30;
        state.w155 ^= state.w97;
        state.w143 ^= state.w30;
        state.w97 = state.w0 | state.w30;
        // Because w97 is w0 OR w30, removing w30 leaves w0 AND NOT w30: for w0=1100, w30=1010 the
        // OR is 1110 and masking gives 0100.
        state.w108 = state.w97 & (~state.w30);
        state.w120 = state.w54 & (~state.w108);
        state.w120 ^= state.w0;
        // XOR-ing w54 AND NOT w97 with w97 gives w54 OR w97, so w151 becomes w54 OR w0 OR w30.
        state.w151 = state.w54 & (~state.w97);
        state.w151 ^= state.w97;
        state.w126 = state.w54 & (~state.w97);
        // w121 is reused as the product w0 AND w30; its earlier role ended when it was folded into
        // w73 and w126.
        state.w121 = state.w0  &  state.w30;
        state.w91 = state.w54 & state.w121;
        state.w91 ^= state.w0;
        state.w159 = state.w54 &  state.w121;
        state.w136 = state.w54 &  state.w121;
        state.w136 ^= state.w30;
        state.w81 = state.w0 & (~state.w30);
        state.w126 ^= state.w81;
        // w119, w96, w163 and w81 all start from w54 AND w81 (with w81 holding w0 AND NOT w30);
        // they diverge by the different words XOR-ed into each afterwards.
        state.w119 = state.w54 & state.w81;
        state.w77 = state.w54 ^ state.w81;
        state.w87 = state.w54 &  state.w81;
        state.w87 ^= state.w30;
        state.w96 = state.w54 &  state.w81;
        state.w163 = state.w54 &  state.w81;
        state.w163 ^= state.w121;

        state.w81 = state.w54 & state.w81;
        state.w111 &= (~state.w30);
        state.w111 ^= state.w106;
        state.w106 = state.w54 &   state.w30;
        state.w106 ^= state.w121;
        state.w164  = state.w30 & (~state.w0);
        state.w119 ^= state.w164;
        state.w164 = state.w54 & state.w164;
        // These two lines complete w138 and w161 from the w60 group by masking or OR-ing with w30;
        // both are finished later against w22.
        state.w138 |= state.w30;
        state.w138 ^= state.w141;
        state.w141 = state.w54 & state.w30;
        state.w141 ^= state.w0;
        state.w161 &= (~state.w30);
        state.w161 ^= state.w92;
        state.w110 &= (~state.w30);
        state.w110 ^= state.w66;
        // w66 is set to w0 XOR w30 for the next four reads and is then replaced by w0 XOR (w54 AND
        // NOT (w0 XOR w30)).
        state.w66 = state.w0 ^ state.w30;
        state.w92 = state.w54 &   (~state.w66);
        state.w164 ^= state.w66;
        state.w96 ^= state.w66;
        state.w66 = state.w54 & (~state.w66);
        state.w66  = state.w0 ^ state.w66;

        state.w150 &= (~state.w30);
        state.w150 ^= state.w83;
        // Reads the incoming w67 before it is reused; the result chains through w122 and w95 into
        // w40, which then seeds several masks with w24.
        state.w67 = state.w109 ^ state.w67;

        state.w122 ^= state.w67;
        state.w95 ^= state.w122;
        state.w95 = state.w33 & (~state.w95);

        state.w95 ^= state.w13;
        state.w40 ^= state.w95;

        // w95 and w13 receive the same value, as do w122 and w67 below; each copy is combined with
        // different terms in the w2 group much later.
        state.w95 = state.w24 & (~state.w40);

        state.w13 = state.w24 & (~state.w40);
        state.w122 = state.w40 | state.w24;
        state.w67 = state.w40 | state.w24;

        // OR-ing w17 with w1 and XOR-ing w1 back out leaves w17 AND NOT w1: for w17=1100, w1=1010
        // the OR is 1110 and the XOR gives 0100.
        state.w109 = state.w17 | state.w1;
        state.w109 ^= state.w1;
        state.w109 &= state.w25;
        state.w109 ^= state.w156;
        state.w90  ^= state.w109;
        state.w90 = state.w33 & (~state.w90);
        state.w90 ^= state.w148;
        // w12 takes its new value here; it later masks several words in the group that follows the
        // update of w4.
        state.w12 ^= state.w90;

        // Reads w2 before w2 is updated further down, so this mask uses the incoming word.
        state.w104 = state.w104 & (~state.w2);
        state.w104 ^= state.w139;
        state.w80 ^= state.w104;
        state.w80 |= state.w56;
        state.w80 ^= state.w124;
        // w37 takes its new value here, and the following statements combine it by AND or AND NOT
        // with many words and then XOR in a second word, so in each lane w37 decides whether the
        // first word contributes.
        state.w37 ^= state.w80;

        // w68 is built as ((w37 AND w68) XOR w18) OR w61; w18 is read here before it is recomputed
        // on the next group's first line.
        state.w68 = state.w37 & state.w68;
        state.w68 ^= state.w18;
        state.w68 |= state.w61;

        state.w18 = state.w37 & state.w75;
        state.w18 ^= state.w65;
        state.w18 |= state.w130;

        state.w140 = state.w37 & state.w140;
        state.w140 ^= state.w94;
        state.w78 = state.w37 & (~state.w78);
        state.w78 ^= state.w128;
        state.w74 = state.w37 & state.w74;
        state.w74 ^= state.w76;
        state.w74 |= state.w61;

        state.w76 = state.w37  & (~state.w118);
        state.w76 ^= state.w79;
        state.w18 ^= state.w76;

        state.w75 = state.w37 &  state.w75;
        state.w75 ^= state.w144;
        state.w75 |= state.w130;

        state.w125 = state.w37 & state.w125;
        state.w125 ^= state.w71;
        state.w125 &= (~state.w61);

        state.w84 = state.w37 &  (~state.w84);
        state.w84 ^= state.w69;
        state.w68 ^= state.w84;
        // w16 takes its new value here and drives a group built from w8, w16, w24, w32 and w0; w0
        // still holds its incoming value and acts as the final mask in that group.
        state.w16 ^= state.w68;

        // w68 becomes w32 AND w16; the old w68 has already been folded into w16, so nothing of it
        // is lost here.
        state.w68 = state.w32 & state.w16;

        state.w157 ^= state.w68;
        state.w157  |= state.w24;

        state.w84 = state.w32 & (~state.w68);
        // Masks w8 against NOT (w32 AND NOT (w32 AND w16)); the inner term simplifies to w32 AND
        // NOT w16.
        state.w84 = state.w8 & (~state.w84);
        state.w84 ^= state.w68;
        state.w69 = state.w8 & state.w68;
        state.w71 = state.w8 & state.w16;
        state.w144 = state.w71 & (~state.w24);
        state.w144 ^= state.w160;
        state.w71 |= state.w24;

        state.w76  = state.w32  & (~state.w16);
        state.w76 ^= state.w8;
        state.w135 ^= state.w76;
        state.w135 &= (~state.w0);
        state.w79 = state.w16 & (~state.w32);
        state.w128 = state.w8 & state.w79;
        state.w128 ^= state.w68;
        state.w128 |= state.w24;

        state.w128 ^= state.w84;

        state.w154 ^= state.w79;
        state.w84 = state.w154 & (~state.w24);
        state.w84 ^= state.w70;
        state.w84 &= (~state.w0);
        state.w84 ^= state.w144;
        // Keeps w24 AND NOT w154 before w154 is reused; the OR with w0 then forces lanes where w0
        // is 1 to 1.
        state.w154 = state.w24 & (~state.w154);
        state.w154 ^= state.w70;
        state.w154 |= state.w0;

        state.w144 = state.w79 & (~state.w0);
        state.w79 |= state.w24;
        // w68 changes role to w16 OR w32, so the w68 read by w157 on the next line is this OR
        // combined with w8.
        state.w68 =  state.w16 | state.w32;
        state.w94  = state.w68  ^ state.w8;
        state.w157 ^= state.w94;

        state.w94 = state.w68 & (~state.w32);

        state.w145 ^= state.w94;

        state.w65 = state.w145 | state.w24;

        state.w65 ^= state.w64;
        state.w65 &= (~state.w0);
        state.w145 |= state.w24;
        state.w145 ^= state.w76;

        state.w154 ^= state.w145;
        state.w145 = state.w8 & (~state.w68);
        state.w145 ^= state.w68;
        state.w145 = state.w24 & (~state.w145);
        state.w145 ^= state.w160;

        state.w144 ^= state.w145;
        // w145 holds w16 XOR w32 for the rest of this group and feeds w160, w71, w147 and w69.
        state.w145 = state.w16 ^ state.w32;
        state.w160 = state.w8 & state.w145;
        state.w160 ^= state.w94;
        state.w79 ^= state.w160;
        state.w79 &= (~state.w0);
        state.w79 ^= state.w128;
        state.w71 ^= state.w145;
        state.w135 ^= state.w71;

        state.w147 ^= state.w145;
        state.w147 |= state.w0;
        state.w147 ^= state.w157;

        state.w69 ^= state.w145;
        state.w69 &= state.w24;
        state.w69 ^= state.w70;

        // Completes w65 from w69 here; it is masked with NOT w62 and XOR-ed into w31 once w62 is
        // known.
        state.w65 ^= state.w69;
        state.w115 = state.w37 & state.w115;
        state.w115 ^= state.w131;
        state.w75 ^= state.w115;
        state.w118 = state.w37 & (~state.w118);
        state.w118 ^= state.w133;
        state.w118 |= state.w130;

        state.w107 = state.w37 & (~state.w107);
        state.w107 ^= state.w114;
        state.w107 &= (~state.w61);
        state.w107 ^= state.w78;
        // w22 takes its new value here; the next statements finish w111, w89, w132 and w161, which
        // were prepared from w60 and w30, by combining each with w22 and folding them into w29,
        // w33, w51 and w55.
        state.w22 ^= state.w107;

        state.w111 = state.w22 & (~state.w111);
        state.w111 ^= state.w110;
        state.w29 ^= state.w111;

        state.w89 &= state.w22;
        state.w89 ^= state.w150;
        // This updates w33, so the products of w33 and w41 formed later use the new w33.
        state.w33 ^= state.w89;

        state.w132 = state.w22 & (~state.w132);
        state.w132 ^= state.w138;
        state.w51 ^= state.w132;
        state.w161 = state.w22 & (~state.w161);
        state.w161 ^= state.w155;
        state.w55 ^= state.w161;

        state.w117 = state.w37 & (~state.w117);
        state.w117 ^= state.w142;
        state.w118 ^= state.w117;
        // w117 is reused here: it becomes (w59 AND w118) XOR w75, and feeds the update of w62.
        state.w117 = state.w59 & state.w118;
        state.w117 ^= state.w75;

        // w62 takes its new value here; most scratch words built from w0, w30 and w54 are then
        // masked with NOT w62 or OR-ed with w62, and many are further gated by w38 and w46.
        state.w62 ^= state.w117;
        state.w117 = state.w163 & (~state.w62);
        state.w117 ^= state.w66;
        state.w117 = state.w38 & (~state.w117);

        state.w66 = state.w120 & (~state.w62);
        state.w66 ^= state.w136;

        state.w97 &= (~state.w62);
        state.w97 ^= state.w91;
        state.w97 = state.w38 & (~state.w97);

        state.w87 &= (~state.w62);
        state.w87 ^= state.w120;

        state.w91 = state.w62 & (~state.w119);
        state.w91 ^= state.w121;

        state.w151 &= (~state.w62);
        state.w151 ^= state.w30;
        state.w97 ^= state.w151;
        state.w97 |= state.w46;

        state.w151 = state.w120 & (~state.w62);
        state.w151 ^= state.w163;
        state.w151 &= state.w38;
        state.w141 |= state.w62;
        state.w141 ^= state.w77;
        state.w151 ^= state.w141;
        state.w97 ^= state.w151;
        state.w11 ^= state.w97;
        state.w65 &= (~state.w62);
        state.w65 ^= state.w154;
        // w31 takes its new value here, and the following statements form the basic masks between
        // w31 and the w55 updated earlier.
        state.w31 ^= state.w65;
        state.w65 = state.w31 | state.w55;
        // Since w65 is w31 OR w55, removing w55 leaves w31 AND NOT w55, the same lanes that w77
        // receives below: for w31=1100, w55=1010 both are 0100.
        state.w97 = state.w65 & (~state.w55);
        state.w151 = state.w55 & state.w31;
        // With w151 equal to w55 AND w31, this gives w55 AND NOT w31, the same lanes that w142
        // receives three lines later: for w31=1100, w55=1010 both are 0010.
        state.w141 = state.w55 & (~state.w151);
        state.w77 = state.w31 & (~state.w55);
        state.w136 = state.w31 ^ state.w55;
        state.w142 = state.w55 & (~state.w31);

        state.w96 &= (~state.w62);
        state.w96 ^= state.w108;
        state.w108 = state.w62 | state.w164;
        state.w108 ^= state.w126;
        state.w108 = state.w38 & (~state.w108);
        state.w108  ^= state.w87;

        state.w84 = state.w62 | state.w84;
        state.w84 ^= state.w135;
        // Reads w130 while it still holds its incoming value; w130 is rebuilt much later from w113
        // and w140.
        state.w84 ^= state.w130;

        state.w135 = state.w62 & (~state.w0);
        state.w135 ^= state.w163;
        state.w135 &= state.w38;
        state.w135 ^= state.w91;
        state.w135 |= state.w46;
        state.w135 ^= state.w108;
        // w9 is replaced only here, after its incoming value was used at the start of the w30
        // group.
        state.w9 ^= state.w135;

        state.w159 &= (~state.w62);
        state.w159 ^= state.w81;
        state.w159 = state.w38 & (~state.w159);
        state.w159 ^= state.w66;

        state.w106 |= state.w62;
        state.w106 ^= state.w119;
        state.w117 ^= state.w106;

        state.w79 = state.w62 & (~state.w79);
        state.w79 ^= state.w154;
        state.w27 ^= state.w79;

        state.w79 = state.w0 & (~state.w62);
        state.w79 ^= state.w143;
        state.w79 = state.w38 & (~state.w79);

        state.w144 &= (~state.w62);
        state.w144 ^= state.w147;
        // w41 takes its new value; the following copies of w33 AND w41 and w33 AND NOT w41 each
        // start a different chain.
        state.w41 ^= state.w144;

        state.w144 = state.w33 & state.w41;
        state.w147 = state.w33 & state.w41;
        state.w143 = state.w33 & (~state.w41);
        state.w154 = state.w33 & state.w41;
        state.w106 = state.w33 & (~state.w41);
        state.w106 ^= state.w41;
        state.w119 = state.w33 & state.w41;
        state.w66 = state.w33 & state.w41;

        state.w120 |= state.w62;
        state.w120 ^= state.w92;
        state.w79 ^= state.w120;
        state.w79 &= (~state.w46);
        state.w79 ^= state.w159;

        state.w61 ^= state.w79;
        // Uses the w61 just updated and the w31 updated above; w79 is then masked with NOT w23
        // once w23 is known.
        state.w79 = state.w61 ^ state.w31;

        state.w121 |= state.w62;
        state.w121 ^= state.w164;
        state.w121 = state.w38 & (~state.w121);
        state.w121 ^= state.w96;
        state.w121 |= state.w46;
        state.w121 ^= state.w117;
        state.w121  ^= state.w59;

        state.w118 |= state.w59;
        state.w118 ^= state.w75;
        // w52 takes its new value here, and the group that follows combines it with w28, w36 and
        // w44, then gates most results with w6 and w60.
        state.w52 ^= state.w118;
        state.w118 = state.w28 | state.w52;
        state.w118 = state.w36 & (~state.w118);
        state.w118 ^= state.w52;
        // w75 is w52 AND NOT w28, so w117 on the next line, w52 AND NOT w75, equals w52 AND w28.
        state.w75 = state.w52 & (~state.w28);
        state.w117 = state.w52 &  (~state.w75);
        state.w96 = state.w44 | state.w117;
        state.w164 = state.w36 &  state.w75;
        state.w164 ^= state.w75;
        state.w152 ^= state.w75;

        state.w152 &= (~state.w44);
        state.w152 ^= state.w123;
        state.w152 &= state.w6;
        state.w159 = state.w36 & state.w75;
        state.w129 ^= state.w75;
        state.w152 ^= state.w129;
        state.w152 &= (~state.w60);
        state.w129 = state.w36 & (~state.w52);
        state.w102 ^= state.w52;
        state.w102 &= (~state.w44);
        state.w102  ^= state.w52;
        state.w102 &= state.w6;
        state.w102 ^= state.w118;
        state.w102 |= state.w60;
        state.w118 = state.w52 &  (~state.w44);
        state.w118 ^= state.w164;
        state.w118 &= state.w6;
        state.w118 ^= state.w112;
        state.w118 |= state.w60;

        state.w112 = state.w28 & (~state.w52);

        state.w120 =  state.w36 & (~state.w112);
        state.w120 ^= state.w52;
        state.w120 |= state.w44;
        state.w120 ^= state.w159;
        state.w120 &= state.w6;
        state.w159 = state.w36 & (~state.w112);
        state.w159 &= (~state.w44);
        state.w92 =  state.w112 & (~state.w44);
        state.w112 = state.w36 & state.w112;
        state.w112 ^= state.w28;
        state.w112 &= state.w44;
        state.w112 = state.w6 & (~state.w112);

        state.w81 = state.w28 & state.w52;
        state.w135 = state.w36 & state.w81;
        state.w135 ^= state.w52;
        state.w135 &= (~state.w44);
        state.w135 ^= state.w164;
        state.w135 = state.w6 & (~state.w135);
        state.w81 ^= state.w36;
        state.w81 &= state.w44;
        state.w81 ^= state.w123;
        state.w81 &= state.w6;

        state.w123 = state.w28 ^ state.w52;

        state.w164 = state.w36 & (~state.w123);
        state.w164 ^= state.w117;
        state.w96 ^= state.w164;
        state.w81 ^= state.w96;
        state.w96 = state.w123 ^ state.w36;
        state.w164 = state.w96 ^ state.w44;
        state.w112 ^= state.w164;

        state.w102 ^= state.w112;
        // w3 takes its new value here; w106, prepared from w33 and w41, is completed by masking
        // with NOT w3.
        state.w3 ^= state.w102;
        state.w106 &= (~state.w3);
        state.w102 = state.w3 & state.w33;

        state.w129 =  state.w123 ^ state.w129;
        state.w159 ^= state.w129;
        state.w135 ^= state.w159;
        state.w118 ^= state.w135;
        // w5 takes its new value, and the next lines derive XOR, OR, AND and AND NOT combinations
        // of w5 and w51 into separate fields.
        state.w5 ^= state.w118;
        state.w118 = state.w5 ^ state.w51;
        state.w135 = state.w5 | state.w51;
        state.w159 = state.w135 & (~state.w51);
        state.w129 = state.w5 & (~state.w51);
        state.w112 = state.w51 &  state.w5;
        state.w164 = state.w51  & (~state.w112);

        state.w117 =  state.w36 & state.w123;
        state.w117 ^= state.w75;
        state.w92 ^= state.w117;
        state.w117 = state.w6 & state.w92;
        state.w117 ^= state.w92;
        state.w117 |= state.w60;
        state.w117 ^= state.w81;
        // w23 takes its new value; w79 is masked with NOT w23 at once, and w23 is used later to
        // OR-in or mask terms built from w39 and w61.
        state.w23 ^= state.w117;
        state.w79 &= (~state.w23);
        state.w117 =  state.w36 & (~state.w123);
        state.w117 ^= state.w123;
        state.w117 |= state.w44;
        state.w117 ^= state.w96;
        state.w120 ^= state.w117;
        state.w152 ^= state.w120;
        // w17 is replaced only here, after its incoming value was read at the start of the method.
        state.w17 ^= state.w152;
        state.w127 = state.w37 & (~state.w127);
        state.w127 ^= state.w82;
        state.w125 ^= state.w127;
        // w4 takes its new value, and the long group that follows combines it with w26, w42 and
        // w58, gating some results with w12, before updating w63, w53, w35 and w49.
        state.w4  ^= state.w125;

        state.w149 = state.w4 |  state.w149;
        state.w149 ^= state.w153;
        state.w149 = state.w12 & (~state.w149);

        state.w153 = state.w26 & state.w4;

        state.w125 = state.w4 & (~state.w153);

        state.w127 = state.w42 | state.w125;
        state.w127 ^= state.w153;
        state.w82  = state.w58 | state.w127;
        state.w152 = state.w58 | state.w125;
        state.w73 ^= state.w125;
        state.w125 ^= state.w42;

        state.w120 = state.w42 | state.w153;
        state.w120 = state.w4 ^ state.w120;

        state.w99 ^= state.w153;
        state.w99 = state.w58 | state.w99;
        state.w99  ^= state.w120;
        state.w120 = state.w42 | state.w153;
        // w120 becomes w153 XOR (w42 OR w153), which is w42 AND NOT w153: for w42=1100, w153=1010
        // the OR is 1110 and the XOR gives 0100.
        state.w120 = state.w153 ^  state.w120;
        state.w120 = state.w58 |  state.w120;
        state.w117 = state.w42  | state.w153;

        state.w96 =  state.w101 & state.w4;
        state.w96 ^= state.w158;
        state.w96 = state.w12 & (~state.w96);

        state.w123 = state.w4 &  (~state.w42);

        state.w81 = state.w58 | state.w123;
        state.w81 ^= state.w125;

        state.w101 = state.w101 & (~state.w4);
        state.w101 ^= state.w137;
        state.w149 ^= state.w101;

        state.w158 = state.w4 | state.w158;
        state.w158 ^= state.w116;

        state.w116 = state.w26 & (~state.w4);
        state.w103 = state.w4 | state.w103;
        state.w103 ^= state.w146;
        state.w96 ^= state.w103;

        state.w134 = state.w134 & state.w4;
        state.w134 ^= state.w137;

        state.w137 = state.w26 ^  state.w4;
        state.w117 ^= state.w137;
        state.w117 &= (~state.w58);
        state.w103 =  state.w137 & (~state.w42);
        state.w101 = state.w42 | state.w137;
        state.w101 ^= state.w116;
        state.w72 ^= state.w101;
        state.w101 = state.w137 & (~state.w42);
        state.w101 ^= state.w26;
        state.w98 =  state.w98 & (~state.w4);
        state.w98 ^= state.w146;
        state.w98 = state.w12 & state.w98;
        state.w98 ^= state.w158;
        state.w158 = state.w58 & (~state.w98);
        state.w158 ^= state.w149;
        // w63 is replaced here, after every earlier read of it in the method; later statements
        // mask with this new value.
        state.w63 ^= state.w158;
        state.w98 = state.w98 & (~state.w58);
        state.w98 ^= state.w149;
        state.w53 ^= state.w98;
        // w98, w149 and w158 all start as w53 OR w29; XOR-ing w29 back into w158 leaves w53 AND
        // NOT w29, for w53=1100, w29=1010 giving 0100.
        state.w98 = state.w53 |  state.w29;
        state.w149 = state.w53 | state.w29;
        state.w158 = state.w53 | state.w29;
        state.w158  ^= state.w29;
        state.w146 = state.w29 ^ state.w53;
        state.w100 = state.w100 & (~state.w4);
        state.w100 ^= state.w162;
        state.w100 = state.w12 & state.w100;
        state.w100 ^= state.w134;
        state.w134 = state.w58 | state.w100;
        state.w134 ^= state.w96;
        // w35 takes its new value here; the next statements build its masks with w3 and w11.
        state.w35 ^= state.w134;
        state.w134 = state.w3 & (~state.w35);
        state.w162 = state.w3 &  (~state.w134);
        state.w116 = state.w35 & state.w3;
        state.w125 = state.w35 & (~state.w3);
        state.w92 = state.w3 | state.w125;
        state.w75 = state.w125 & state.w11;
        state.w108 = state.w125 & state.w11;
        state.w91 = state.w35 ^ state.w3;
        state.w163 = state.w35 | state.w3;
        state.w87 = state.w11 &  (~state.w163);
        state.w126 = state.w11  & (~state.w163);
        state.w161 = state.w163 & state.w11;
        state.w100 =  state.w100 & state.w58;
        state.w100  ^= state.w96;
        state.w49 ^= state.w100;
        state.w100 = state.w4 & (~state.w42);
        state.w100 = state.w137 ^ state.w100;
        state.w120 ^= state.w100;
        state.w100 = state.w4 & (~state.w26);
        state.w96 = state.w100 & (~state.w42);
        state.w96 ^= state.w153;
        state.w155 = state.w100 & (~state.w42);
        // XOR-ing w100 AND NOT w42 with w100 leaves w100 AND w42, which is then folded into w117.
        state.w155 ^= state.w100;
        state.w117 ^= state.w155;
        state.w100 = state.w100 & (~state.w42);
        state.w100 ^= state.w137;
        state.w82 ^= state.w100;
        state.w100 = state.w4 & (~state.w42);
        state.w100 ^= state.w153;
        state.w100 = state.w100 & (~state.w58);
        state.w153 = state.w4 | state.w26;
        state.w100 ^= state.w153;
        state.w137 = state.w153 & (~state.w42);
        // This leaves w153 AND w42, because w153 AND NOT w42 XOR w153 keeps only lanes where both
        // are 1, before the mask with w58.
        state.w137 ^= state.w153;
        state.w137 = state.w58 & state.w137;
        state.w137  ^= state.w123;
        state.w123 = state.w42 | state.w153;
        state.w123 = state.w153 ^ state.w123;
        state.w155 = state.w58 | state.w123;
        state.w155 ^= state.w127;
        state.w152 ^= state.w123;
        state.w127 = state.w123 & state.w58;
        state.w132  = state.w153  &  (~state.w4);
        state.w85 ^= state.w132;
        state.w127 ^= state.w132;
        state.w132 = state.w58 | state.w132;
        state.w132 ^= state.w123;
        state.w103 = state.w153  ^ state.w103;
        state.w103 = state.w58  | state.w103;
        state.w103 ^= state.w73;
        state.w93 = state.w37 & (~state.w93);
        state.w93 ^= state.w88;
        state.w74 ^= state.w93;
        // w2 takes its new value, and the following block builds many combinations of w2 with w24,
        // w40 and w32, finishing the copies w95, w13, w122 and w67 prepared earlier.
        state.w2  ^= state.w74;
        state.w74 =  state.w26 & (~state.w2);
        state.w74 ^= state.w2;
        state.w93 = state.w2 & (~state.w40);
        state.w88 = state.w2 ^ state.w40;
        state.w73 = state.w2 & (~state.w24);
        state.w153 = state.w73 &(~state.w40);
        state.w122 ^= state.w73;
        state.w122 = state.w32 & (~state.w122);
        state.w73  = state.w2 & (~state.w10);
        state.w123 = state.w40 | state.w2;
        state.w138 = state.w24 & state.w2;
        state.w89 = state.w138 & (~state.w40);
        state.w153 = state.w138 ^ state.w153;
        state.w153 = state.w32 | state.w153;
        state.w123 = state.w138 ^ state.w123;
        state.w123 = state.w123 ^ state.w32;
        state.w150 = state.w2 &  (~state.w138);
        state.w111 = state.w40 |  state.w150;
        state.w110 =  state.w111 & (~state.w32);
        state.w111 = state.w111 | state.w32;
        state.w93 = state.w150 ^ state.w93;
        state.w107 = state.w138 & (~state.w32);
        state.w78 =  state.w2 &  (~state.w32);
        state.w114 =  state.w24 &(~state.w2);
        state.w115 = state.w114 & (~state.w40);
        state.w131 = state.w114 &  (~state.w40);
        // w131 becomes w2 XOR (w24 AND NOT w2 AND NOT w40) before being gated by w32 and XOR-ed
        // with w150.
        state.w131 = state.w2 ^ state.w131;
        state.w131  = state.w32  & state.w131;
        state.w131 ^= state.w150;
        state.w95  = state.w114 ^ state.w95;
        state.w95 = state.w95 & (~state.w32);
        state.w114 = state.w24 | state.w2;
        state.w115 = state.w114 ^  state.w115;
        state.w78 = state.w115 ^ state.w78;
        state.w115  = state.w40 | state.w114;
        state.w115  = state.w138 ^ state.w115;
        state.w115 = state.w115 | state.w32;
        state.w115 = state.w114 ^ state.w115;
        state.w114 = state.w40 | state.w114;
        state.w122 = state.w114 ^ state.w122;
        state.w107 = state.w114 ^ state.w107;
        state.w114  = state.w114 | state.w32;
        state.w138 = state.w2  & (~state.w40);
        state.w69 = state.w138 & (~state.w32);
        state.w69  = state.w88 ^ state.w69;
        state.w88 = state.w24 ^ state.w2;
        state.w70 = state.w40 | state.w88;
        state.w70 =  state.w70 | state.w32;
        state.w145 =  state.w40 | state.w88;
        state.w145 = state.w2  ^  state.w145;
        state.w70 = state.w145  ^ state.w70;
        state.w13 = state.w88 ^  state.w13;
        state.w114 = state.w13 ^ state.w114;
        state.w13 = state.w88 & (~state.w40);
        state.w13 = state.w32 & state.w13;
        state.w13 = state.w138  ^ state.w13;
        state.w67 = state.w88 ^ state.w67;
        state.w95 = state.w67 ^ state.w95;
        state.w89 = state.w88 ^ state.w89;
        state.w153 = state.w89 ^ state.w153;
        state.w88  = state.w88  ^ state.w40;
        state.w110 = state.w88  ^ state.w110;
        // Reads w113 and w130 before they are reused; the result updates w130, which then feeds
        // w140 and w34.
        state.w113 = state.w113 & (~state.w37);
        state.w113 = state.w133  ^ state.w113;
        state.w130 =  state.w113 & (~state.w130);
        state.w130 = state.w140 ^ state.w130;
        state.w140 = state.w59  & state.w130;
        state.w140 ^= state.w18;
        // w34 takes its new value here; the block that follows combines it with w2, w26 and w10,
        // gates results with w86 and w105 or w50, and updates w47 and w21.
        state.w34 ^= state.w140;
        state.w103 = state.w34 | state.w103;
        state.w103 = state.w85 ^ state.w103;
        state.w132 = state.w132 & (~state.w34);
        state.w132 ^= state.w127;
        state.w132 = state.w50 & (~state.w132);
        state.w127 = state.w26 & state.w34;
        state.w85 = state.w127 & (~state.w10);
        state.w140 = state.w34 | state.w2;
        state.w113 = state.w140 | state.w10;
        state.w133 =  state.w140 &(~state.w2);
        // w88, w89 and w133 receive the same value, w26 AND NOT w133; the operator precedence of ~
        // makes the unparenthesised form identical to the parenthesised one on the next lines.
        state.w88 = state.w26 & ~state.w133;
        state.w89 = state.w26 & (~state.w133);
        state.w133 = state.w26 & (~state.w133);
        state.w133 = state.w2  ^ state.w133;
        state.w133 = state.w133 & (~state.w10);
        state.w67 = state.w26 & (~state.w140);
        state.w67 = state.w10 | state.w67;
        state.w138 = state.w2 & state.w34;
        state.w89 = state.w138 ^ state.w89;
        state.w145 = state.w89 & (~state.w10);
        state.w157 = state.w2 & ~state.w138;
        state.w71 = state.w26 & state.w138;
        // w71 becomes w138 XOR (w26 AND w138), which is w138 AND NOT w26.
        state.w71 = state.w138 ^ state.w71;
        state.w113 = state.w71 ^ state.w113;
        state.w152 = state.w152 & (~state.w34);
        state.w152 =  state.w81 ^ state.w152;
        state.w152 = state.w50 &  (~state.w152);
        state.w152 = state.w103 ^ state.w152;
        // w47 takes its new value here and is used from then on in the group built around w39, w31
        // and w63.
        state.w47 = state.w152 ^ state.w47;
        state.w152 = state.w47 & state.w65;
        state.w101 =  state.w101 & (~state.w34);
        state.w101 = state.w137 ^ state.w101;
        state.w101 = state.w50 & ~state.w101;
        state.w137 = state.w34 & (~state.w2);
        state.w103 = state.w26 & state.w137;
        state.w103 = state.w138 ^ state.w103;
        state.w85 = state.w103 ^ state.w85;
        state.w85 = state.w86 &  state.w85;
        state.w85 = state.w113 ^ state.w85;
        state.w85 = state.w85 & (~state.w105);
        state.w103 = state.w86 & state.w103;
        state.w113 =  state.w26 & state.w137;
        state.w113 = state.w140 ^ state.w113;
        state.w113 = state.w113 | state.w10;
        state.w113 = state.w74 ^ state.w113;
        state.w113 = state.w86 & ~state.w113;
        state.w96 = state.w34 | state.w96;
        state.w96 = state.w120 ^ state.w96;
        state.w101 = state.w96 ^ state.w101;
        state.w21 = state.w101 ^ state.w21;
        state.w101 =  state.w5 ^ state.w21;
        state.w96 =  state.w29 & ~state.w101;
        state.w101 =  state.w29 & ~state.w101;
        state.w120 = state.w21 & ~state.w5;
        // w120 becomes w5 XOR (w21 AND NOT w5), which equals w5 OR w21: for w5=1100, w21=1010 the
        // masked term is 0010 and the XOR gives 1110.
        state.w120 = state.w5 ^ state.w120;
        state.w74 =  state.w26 & ~state.w34;
        state.w74 = state.w138  ^ state.w74;
        state.w145 = state.w74 ^ state.w145;
        state.w145 = state.w86 &(~state.w145);
        state.w74 =  state.w26 & (~state.w34);
        state.w74 = state.w2  ^ state.w74;
        state.w74 =  state.w74 & (~state.w10);
        state.w74 =  state.w89 ^ state.w74;
        state.w74 = state.w86 & state.w74;
        state.w89 = state.w2 & (~state.w34);
        state.w138 = state.w26 & state.w89;
        state.w138 = state.w34 ^ state.w138;
        state.w138 = state.w138 | state.w10;
        state.w140 = state.w89 ^ state.w26;
        state.w81 = state.w10 & state.w140;
        state.w81 = state.w127 ^ state.w81;
        state.w81 = state.w86 & state.w81;
        state.w127 = state.w140 & (~state.w10);
        state.w73 = state.w140 ^ state.w73;
        state.w74  = state.w73 ^ state.w74;
        state.w74 =  state.w74 &(~state.w105);
        state.w89 = state.w26  &  state.w89;
        state.w138 = state.w89 ^ state.w138;
        state.w138 = state.w86 & state.w138;
        state.w89 = state.w34 ^ state.w2;
        state.w73 = state.w26 & (~state.w89);
        state.w73 = state.w137 ^ state.w73;
        state.w73 = state.w10 & state.w73;
        state.w73 = state.w71 ^ state.w73;
        state.w73 = state.w86 & ~state.w73;
        state.w127 = state.w89 ^ state.w127;
        state.w81 = state.w127 ^ state.w81;
        state.w81 = state.w81 | state.w105;
        state.w127 = state.w89 ^ state.w10;
        state.w145 = state.w127 ^ state.w145;
        state.w74 = state.w145 ^ state.w74;
        // w39 takes its new value here, after all its earlier reads; the group that follows builds
        // combinations of w39 with w31, w61, w65, w97 and w55, then gates them with w47 and w63.
        state.w39 = state.w74 ^ state.w39;
        state.w74 = state.w39 | state.w31;
        state.w74 = state.w74 & (~state.w47);
        state.w145 =  state.w31 & (~state.w39);
        state.w152 = state.w145  ^ state.w152;
        state.w152 =  state.w63 &(~state.w152);
        state.w145 = state.w39 | state.w31;
        state.w145 = state.w65  ^ state.w145;
        state.w127 = state.w145 & state.w47;
        state.w145 = state.w145 & state.w47;
        state.w71 = state.w39 | state.w31;
        state.w71  = state.w151 ^ state.w71;
        state.w137 = state.w47 & ~state.w71;
        state.w136 = state.w39 | state.w136;
        state.w136 = state.w31 ^ state.w136;
        state.w128 = state.w61 & ~state.w39;
        // w128 becomes w61 XOR (w61 AND NOT w39), which is w61 AND w39.
        state.w128  = state.w61 ^ state.w128;
        state.w160 = state.w128 & ~state.w31;
        state.w94 = state.w128 &~state.w23;
        state.w68 = state.w65 & ~state.w39;
        state.w68 = state.w97 ^ state.w68;
        state.w145 =  state.w68 ^ state.w145;
        state.w145 = state.w63 &(~state.w145);
        state.w68 = state.w39 | state.w61;
        // w68 becomes w61 XOR (w39 OR w61), which is w39 AND NOT w61; w76 and w68 then both hold
        // that value masked with w31.
        state.w68 = state.w61  ^ state.w68;
        state.w76 = state.w68 & state.w31;
        state.w68 = state.w68 & state.w31;
        state.w64 = state.w39 | state.w141;
        state.w80 = state.w47 | state.w64;
        state.w80 = state.w71 ^ state.w80;
        state.w152 = state.w80 ^ state.w152;
        state.w127 = state.w64 ^ state.w127;
        state.w127 = state.w63 & (~state.w127);
        state.w141 = state.w39 | state.w141;
        state.w141 = state.w65  ^ state.w141;
        state.w137 = state.w141 ^ state.w137;
        state.w64 = state.w31 & ~state.w39;
        state.w64 = state.w142 ^ state.w64;
        state.w64 = state.w64 & (~state.w47);
        state.w64 =  state.w141 ^ state.w64;
        state.w64 = state.w63 & state.w64;
        state.w80 = state.w77 & (~state.w39);
        state.w80 = state.w55 ^ state.w80;
        state.w74 = state.w80 ^ state.w74;
        state.w145 = state.w74 ^ state.w145;
        state.w74 = state.w77 & (~state.w39);
        state.w71 = state.w39 | state.w61;
        state.w71 =  state.w31&(~state.w71);
        state.w71 = state.w23 | state.w71;
        state.w124 = state.w39 | state.w65;
        state.w56 = state.w39 | state.w97;
        state.w56 = state.w151 ^ state.w56;
        state.w56 =  state.w47 &(~state.w56);
        state.w56 = state.w124 ^ state.w56;
        state.w64 = state.w56 ^ state.w64;
        state.w65 = state.w65  ^ state.w39;
        state.w65 = state.w65 & state.w47;
        state.w56 = state.w39 | state.w97;
        // w56 becomes w97 XOR (w39 OR w97), which is w39 AND NOT w97, replacing the value it held
        // a few lines above.
        state.w56 = state.w97  ^ state.w56;
        state.w65 = state.w56 ^ state.w65;
        state.w65 = state.w63 & state.w65;
        state.w124 =  state.w56 &  (~state.w47);
        state.w124 = state.w141 ^ state.w124;
        state.w127 = state.w124 ^ state.w127;
        state.w77 = state.w77 &  (~state.w39);
        state.w77 = state.w151 ^ state.w77;
        state.w151 = state.w47 & ~state.w77;
        state.w151 = state.w136 ^ state.w151;

        state.w136 = state.w39 | state.w55;
        state.w136 = state.w47 &  (~state.w136);
        state.w136 =  state.w80 ^ state.w136;
        state.w65 = state.w136 ^ state.w65;
        state.w136 = state.w39 | state.w61;
        state.w80 = state.w47 & (~state.w39);
        state.w80 =  state.w74  ^ state.w80;
        state.w80 = state.w63 & ~state.w80;
        state.w80 =  state.w151 ^ state.w80;
        state.w151 = state.w61 ^ state.w39;
        state.w160 = state.w151  ^ state.w160;
        state.w160 =  state.w23 |   state.w160;
        state.w97 = state.w97^ state.w39;
        state.w97 = state.w97 & state.w47;
        state.w97 = state.w56  ^ state.w97;
        state.w97 = state.w63 & ~state.w97;
        state.w97 = state.w137 ^ state.w97;
        state.w137 = state.w142 ^ state.w39;
        state.w137 = state.w47 & ~state.w137;
        state.w137 = state.w77 ^ state.w137;
        state.w137 = state.w63 & state.w137;
        state.w142 =  state.w142 & (~state.w39);
        state.w142 = state.w31 ^ state.w142;
        state.w142 = state.w47 & ~state.w142;
        state.w137 = state.w142  ^ state.w137;
        state.w142 = state.w61 & ~state.w39;
        state.w142 = state.w31 | state.w142;
        state.w142 = state.w151 ^ state.w142;
        state.w142 = state.w23 |state.w142;
        state.w88 =  state.w89 ^ state.w88;
        state.w67 = state.w88 ^ state.w67;
        state.w113 = state.w67 ^ state.w113;
        state.w67 =  state.w10 & state.w89;
        state.w67 = state.w140 ^ state.w67;
        state.w138 = state.w67 ^ state.w138;
        state.w81 = state.w138 ^ state.w81;
        // w43 takes its new value here; the group that follows combines it with w5, w51, w112,
        // w118, w135 and w159, gates with w121, w35 and w27, and updates w46, w6 and w20.
        state.w43 = state.w81 ^ state.w43;
        state.w81 = state.w135 & ~state.w43;
        state.w138 = state.w135 & ~state.w43;
        state.w138 = state.w159 ^ state.w138;
        state.w67 = state.w121 & state.w138;
        state.w140 =  state.w112 & ~state.w43;
        state.w140 = state.w121 & state.w140;
        state.w88 = state.w129 & ~state.w43;
        state.w88 = state.w164 ^ state.w88;
        state.w88 = state.w35 & (~state.w88);
        state.w77 = state.w43 | state.w5;
        state.w77 = state.w51 ^ state.w77;
        state.w77 = state.w121 & state.w77;
        state.w56 = state.w5 & ~state.w43;
        state.w56 = state.w51  ^ state.w56;
        state.w74 = state.w5 & (~state.w43);
        state.w74 = state.w135 ^ state.w74;
        state.w74 = state.w121 & state.w74;
        state.w124 =  state.w5 &(~state.w43);
        state.w124 = state.w159 ^ state.w124;
        state.w74 = state.w124 ^ state.w74;
        state.w74 = state.w35 & ~state.w74;
        state.w124 = state.w43 | state.w112;
        state.w141 = state.w121 & (~state.w124);
        state.w104 = state.w129 ^ state.w43;
        state.w140 = state.w104 ^ state.w140;
        state.w104 =  state.w135 &(~state.w43);
        state.w104 = state.w5  ^ state.w104;
        state.w104 = state.w104 | state.w121;
        state.w104 = state.w56 ^ state.w104;
        state.w139 = state.w118 ^ state.w43;
        state.w139 = state.w121 & state.w139;
        state.w139 = state.w81 ^ state.w139;
        state.w139 = state.w35 &   (~state.w139);
        state.w139  = state.w104 ^  state.w139;
        state.w104 = state.w43 | state.w118;
        state.w104 = state.w121 & state.w104;
        state.w104 = state.w138  ^  state.w104;
        state.w88 = state.w104 ^ state.w88;
        state.w104 = state.w5 & ~state.w43;
        state.w104 = state.w118 ^ state.w104;
        state.w104 = state.w121 & ~state.w104;
        state.w129 = state.w129 &  (~state.w43);
        state.w129 = state.w135 ^ state.w129;
        state.w135 = state.w43 | state.w5;
        state.w135 = state.w112  ^  state.w135;
        state.w135 = state.w135 | state.w121;
        state.w135 = state.w124 ^ state.w135;
        state.w135 = state.w35 & state.w135;
        state.w135 = state.w140 ^ state.w135;
        state.w135 = state.w27 & (~state.w135);
        state.w159 = state.w43 | state.w159;
        state.w159  = state.w112  ^  state.w159;
        state.w67 = state.w159 ^ state.w67;
        state.w159 = state.w164 ^ state.w43;
        state.w140 = state.w121 & state.w159;
        state.w140 = state.w56 ^ state.w140;
        state.w56 = state.w159 ^ state.w121;
        state.w74 = state.w56 ^ state.w74;
        state.w135 = state.w74 ^ state.w135;
        // w135 absorbs w86 as its last step and is left in the state without further reads in this
        // method.
        state.w135 = state.w135 ^ state.w86;
        state.w159 = state.w121 & ~state.w159;
        state.w159 = state.w129 ^ state.w159;
        state.w159 = state.w35 & state.w159;
        state.w159 = state.w164 ^ state.w159;
        state.w159 = state.w27 & (~state.w159);
        // Leaves w164 equal to w5 AND w43, because XOR-ing w5 with w5 AND NOT w43 removes exactly
        // those lanes: for w5=1100, w43=1010 the masked value is 0100 and the XOR gives 1000.
        state.w164= state.w5 & (~state.w43);
        state.w164= state.w5 ^ state.w164;
        state.w104 = state.w164 ^ state.w104;
        state.w104 = state.w35 &  (~state.w104);
        state.w104 = state.w67 ^ state.w104;
        state.w159 = state.w104 ^ state.w159;
        state.w46 = state.w159 ^ state.w46;
        state.w159 = state.w43 | state.w51;
        state.w159 = state.w112 ^ state.w159;
        state.w77 = state.w159 ^ state.w77;
        state.w77 = state.w35 & ~state.w77;
        state.w77 = state.w140  ^ state.w77;
        state.w77  = state.w77 & state.w27;
        state.w77 = state.w139 ^ state.w77;
        // w6 takes its new value here, after its last read in the method, so the earlier products
        // of w6 all used the incoming word.
        state.w6 = state.w77 ^ state.w6;
        state.w77 = state.w43 | state.w5;
        state.w141 = state.w77 ^ state.w141;
        state.w118 = state.w118 &(~state.w43);
        state.w118 = state.w35 & state.w118;
        state.w118 = state.w141 ^ state.w118;
        state.w118 = state.w27 & state.w118;
        state.w118 = state.w88 ^ state.w118;
        state.w20 = state.w118 ^ state.w20;
        state.w89 = state.w26 & state.w89;
        state.w89 = state.w157 ^ state.w89;
        state.w103 = state.w89 ^ state.w103;
        state.w103 = state.w105 | state.w103;
        state.w103 =  state.w113  ^ state.w103;
        // w45 takes its new value; the last statements derive its combinations with w29 and w53
        // and leave them in the state.
        state.w45 = state.w103 ^ state.w45;
        state.w103 = state.w45 | state.w29;
        state.w113 =state.w53 | state.w103;
        state.w113 = state.w29 ^ state.w113;
        state.w89 = state.w53  | state.w45;
        state.w89 = state.w45  ^ state.w89;
        state.w157 = state.w45  & ~state.w53;
    }

    /**
     * The only reference to the word store; transform reads and writes fields through it and holds
     * no other state of its own.
     */
    private BitsliceState state;
}
