package unnamed;

/**
 * One bitsliced round: runs its circuit over the words of the BitsliceState it was built on.
 */
interface BlockTransform {
  void transform(byte[] input, byte[] output);
}
