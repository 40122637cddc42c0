/*
 * Collects the source and parity blocks of one forward-error-correction group, slotted by block
 * index, and turns them into a single FecFrame. Each addBlock call classifies and stores one block
 * and updates the counters. It then tries to finish the group in one of three ways: directly once
 * every source slot is filled, by Cauchy Reed–Solomon decoding once enough blocks of either kind
 * are present, or, while no layout has arrived, once the counted block total reaches totalBlocks.
 * A finished group goes through complete, and a failed decode sets state 3; both end states are
 * final, because addBlock accepts blocks only in state 1.
 */
package unnamed;

import com.bellarex.jerasure.CauchyReedSolomonCodec;

import java.util.Arrays;

public final class ParityRecovery {
   /**
    * Number of accepted blocks classified as source; compared against expectedSourceCount to
    * decide when assembly or recovery may start.
    */
   public int sourceCount;
   /**
    * Number of accepted parity blocks; parity recovery is tried only while this is above zero.
    */
   public int parityCount;
   /**
    * Running total of accepted payload bytes, which addBlock keeps within 4194304.
    */
   public int bufferedBytes;
   /**
    * Parity total taken from the first block that carried a valid layout; stays 0 until then.
    */
   public int expectedParityCount;
   /**
    * Sum of blockCount over unfragmented source blocks and over fragmented frames counted once
    * whole; compared with totalBlocks while no layout is known.
    */
   public int completedBlocks;
   /**
    * Set by complete; null until the group finishes with a frame.
    */
   public FecFrame result;
   /**
    * Indexed by block index; addBlock grows it by doubling up to 512 slots, and complete replaces
    * it with an empty array.
    */
   public FecBlock[] blocks = new FecBlock[32];
   // -1 while the group layout is still unknown
   public int expectedSourceCount = -1;
   // 1 = pending, 2 = complete, 3 = failed
   public int state = 1;
   public final int groupId;
   /**
    * Overwritten by each accepted block, so a built frame carries the sequence of the last block
    * stored.
    */
   public int sequence;
   /**
    * Target for completedBlocks; 0 turns off completion by count.
    */
   public final int totalBlocks;

   public ParityRecovery(int groupId, int sequence, int totalBlocks) {
      this.groupId = groupId;
      this.sequence = sequence;
      this.totalBlocks = totalBlocks;
   }

   /**
    * Dropping the blocks leaves nothing buffered, so later lookups find no fragments. Reason 3
    * (completion by block count) also marks the frame unused (kind slicedCoverage).
    */
   public final void complete(FecFrame frame, int reason) {
      if (reason == 3) {
         frame.unused = true;
      }

      this.result = frame;
      this.state = 2;
      this.blocks = new FecBlock[0];
   }

   /**
    * Assembles a frame from the stored source blocks in index order, skipping empty slots and
    * parity. A first pass counts the sources to size the arrays. Blocks shorter than 8 bytes are
    * copied with zero fill to 8 while lengths keeps the real size: for example, a 5-byte block
    * yields an 8-byte array and length 5. Longer arrays are passed on as they are. The last
    * argument is 0, the slot where the decode path puts the number of rebuilt sources.
    */
   public final FecFrame buildFrame() {
      FecBlock[] current = this.blocks;
      int count = 0;

      for (FecBlock block : current) {
         if (block != null && block.source) {
            ++count;
         }
      }

      byte[][] frames = new byte[count][];
      int[] lengths = new int[count];
      FecBlock[] all = this.blocks;
      int next = 0;

      for (FecBlock block : all) {
         if (block != null) {
            byte[] data = block.data;
            if (block.source) {
               frames[next] = data.length >= 8 ? data : Arrays.copyOf(data, 8);
               lengths[next] = data.length;
               ++next;
            }
         }
      }

      return new FecFrame(this.groupId, this.sequence, frames, lengths, this.expectedParityCount, this.parityCount, this.sourceCount + this.parityCount, 0);
   }

   /**
    * Builds text such as "sliced pending, source 3/4, parity 1/2, blocks 5/10". Both totals, the
    * parity one included, print "?" while expectedSourceCount is negative.
    */
   public final String describe() {
      StringBuilder builder = new StringBuilder("sliced ");
      int current = this.state;
      String name;
      if (current != 1) {
         if (current != 2) {
            if (current != 3) {
               // Reached only for a state other than 1, 2 or 3; throwing null raises a
               // NullPointerException.
               throw null;
            }

            name = "FAILED";
         } else {
            name = "COMPLETE";
         }
      } else {
         name = "PENDING";
      }

      return builder.append(name.toLowerCase()).append(", source ").append(this.sourceCount).append("/")
            .append(this.expectedSourceCount >= 0 ? Integer.toString(this.expectedSourceCount) : "?")
            .append(", parity ").append(this.parityCount).append("/")
            .append(this.expectedSourceCount >= 0 ? Integer.toString(this.expectedParityCount) : "?")
            .append(", blocks ").append(this.completedBlocks).append("/").append(this.totalBlocks)
            .toString();
   }

   // true for a source fragment of the given frame that has not been counted yet
   public final boolean isOpenFragment(int index, int frameId) {
      // Indices past the array end return false, so the forward walk in addBlock can probe one
      // slot beyond the last stored block.
      FecBlock[] current = this.blocks;
      if (index < current.length) {
         FecBlock block = current[index];
         if (block != null && block.source && block.fragmented && !block.counted && block.frameId == frameId) {
            return true;
         }
      }

      return false;
   }

   /**
    * Stores one block and returns the resulting state: 1 while pending, 2 once a frame is
    * produced, 3 after a failed decode. Input that fails a guard, a repeated index, or a payload
    * over the byte budget leaves everything unchanged and returns the current state.
    */
   public final int addBlock(int index, int groupSize, int parityBlocks, int blockCount, int sequence, boolean fragmented, int frameId, boolean frameStart, boolean frameEnd, byte[] payload) {
      int currentState = this.state;
      // Only a pending group takes blocks, and only non-empty payloads at an index below 512, the
      // array's maximum size.
      if (currentState == 1 && payload != null && payload.length != 0 && index >= 0 && index < 512) {
         // A layout is valid when the group has 1 to 512 blocks, fewer parity blocks than blocks,
         // and contains this index; a negative groupSize fails through the index test.
         boolean hasLayout = groupSize != 0 && groupSize <= 512 && parityBlocks < groupSize && index < groupSize;
         // A block with neither a valid layout nor a nonzero blockCount is dropped.
         if (blockCount != 0 || hasLayout) {
            boolean isSource;
            if (hasLayout) {
               int expected = this.expectedSourceCount;
               // Once a layout is stored, it decides the kind rather than this block's own fields:
               // for example, groupSize 10 with 3 parity makes indices 0–6 source and 7–9 parity.
               // Without any layout the block counts as source.
               isSource = !(expected >= 0 ? index >= expected : index >= groupSize - parityBlocks);
            } else {
               isSource = true;
            }

            // source blocks start with a two-byte padding length
            if (!isSource || payload.length >= 2) {
               // The first valid layout is kept; later blocks with a different layout do not
               // change it.
               if (this.expectedSourceCount < 0 && hasLayout) {
                  this.expectedSourceCount = groupSize - parityBlocks;
                  this.expectedParityCount = parityBlocks;
               }

               // Doubles from at least 32 until the size exceeds index, capped at 512, which is
               // enough since index is below 512; for example, index 100 on a 32-slot array gives
               // 128 slots.
               if (index >= this.blocks.length) {
                  int capacity;
                  for (capacity = Math.max(this.blocks.length, 32); capacity <= index; capacity <<= 1) {
                  }

                  this.blocks = Arrays.copyOf(this.blocks, Math.min(capacity, 512));
               }

               // The first block at an index wins; a repeat is ignored and not counted.
               if (this.blocks[index] == null) {
                  int buffered = this.bufferedBytes;
                  // Written as a subtraction so the sum cannot overflow; for example, with 4194000
                  // bytes buffered, only payloads up to 304 bytes fit.
                  if (payload.length <= 4194304 - buffered) {
                     this.sequence = sequence;
                     FecBlock block = this.blocks[index] = new FecBlock(payload, blockCount, isSource, fragmented, frameId, frameStart, frameEnd);
                     this.bufferedBytes = buffered + payload.length;
                     // Breaking out of this labelled block skips only the counting, so the
                     // completion checks below still run for a fragment whose frame is not yet
                     // whole.
                     counting: {
                        if (isSource) {
                           ++this.sourceCount;
                           if (blockCount != 0) {
                              if (fragmented) {
                                 // walk back to the first fragment of the frame
                                 int first;
                                 // Walks back from the new fragment to its frame's start. If an
                                 // empty slot or a slot from another frame comes before the start
                                 // is found, the frame is incomplete and nothing is counted now.
                                 for (first = index; !this.blocks[first].frameStart; --first) {
                                    if (first == 0 || !isOpenFragment(first - 1, frameId)) {
                                       break counting;
                                    }
                                 }

                                 // walk forward to the last fragment; the frame counts once it is whole
                                 do {
                                    // A fragmented frame is counted once, when the fragment that
                                    // closes its last gap arrives. For example, with fragments 4
                                    // (start), 5 and 6 (end) arriving as 4, 6, 5: at 4 the forward
                                    // walk hits empty slot 5, and at 6 the backward walk does. At
                                    // 5 both walks succeed, the arriving block's blockCount is
                                    // added, and slots 4–6 are marked counted. index serves as the
                                    // walk cursor and is not used afterwards.
                                    if (this.blocks[index].frameEnd) {
                                       this.completedBlocks += blockCount;
                                       for (; first <= index; ++first) {
                                          this.blocks[first].counted = true;
                                       }
                                       break;
                                    }

                                    ++index;
                                 } while (isOpenFragment(index, frameId));
                              } else {
                                 // An unfragmented source block counts at once.
                                 this.completedBlocks += blockCount;
                                 block.counted = true;
                              }
                           }
                        } else {
                           ++this.parityCount;
                        }
                     }

                     // With a layout known, every call returns from this branch, so the
                     // count-based completion below applies only while no layout has been seen.
                     int expected = this.expectedSourceCount;
                     if (expected >= 0) {
                        allSources: {
                           // Direct assembly needs every slot below expectedSourceCount to hold a
                           // source block; the length test keeps the scan inside the array.
                           if (this.sourceCount >= expected && this.blocks.length >= expected) {
                              for (int n = 0; n < this.expectedSourceCount; ++n) {
                                 FecBlock source = this.blocks[n];
                                 if (source == null || !source.source) {
                                    break allSources;
                                 }
                              }

                              complete(buildFrame(), 1);
                              return 2;
                           }
                        }

                        int parity = this.parityCount;
                        // Parity recovery is tried only with at least one parity block, enough
                        // blocks overall to cover the sources, and a group of at most 256 blocks.
                        if (parity > 0) {
                           int sources = this.expectedSourceCount;
                           int layoutTotal = this.expectedParityCount + sources;
                           if (this.sourceCount + parity >= sources && layoutTotal <= 256) {
                              int usable = 0;
                              for (int n = 0; n < layoutTotal; ++n) {
                                 FecBlock[] current = this.blocks;
                                 if (n >= current.length) {
                                    break;
                                 }

                                 FecBlock candidate = current[n];
                                 // A slot counts only if its kind matches its position, so a block
                                 // stored as source at a parity index, taken before any layout
                                 // arrived, does not help. For example, 4 sources and 2 parity
                                 // with slots 0, 1, 3 and 4 filled give 4 usable, enough to try.
                                 if (candidate != null && candidate.source == (n < this.expectedSourceCount)) {
                                    ++usable;
                                 }
                              }

                              int dataShards = this.expectedSourceCount;
                              if (usable >= dataShards) {
                                 FecFrame recovered = null;
                                 // Every break out of this labelled block leaves recovered null,
                                 // which the code after it turns into state 3.
                                 attempt: {
                                    int groupTotal = this.expectedParityCount + dataShards;
                                    int shardLength = -1;
                                    // all parity blocks must share one length
                                    for (int n = dataShards; n < groupTotal && n < this.blocks.length; ++n) {
                                       FecBlock parityBlock = this.blocks[n];
                                       if (parityBlock != null && !parityBlock.source) {
                                          if (shardLength != -1 && shardLength != parityBlock.data.length) {
                                             break attempt;
                                          }

                                          shardLength = parityBlock.data.length;
                                       }
                                    }

                                    // Rejects a missing or under-two-byte shard size, and any
                                    // group whose source shards would exceed 4194304 bytes in
                                    // total; the division keeps the product from overflowing.
                                    if (shardLength < 2 || dataShards > 4194304 / shardLength) {
                                       break attempt;
                                    }

                                    byte[][] data = new byte[dataShards][];
                                    byte[][] parityShards = new byte[this.expectedParityCount][];
                                    // One spare slot holds the -1 terminator added before
                                    // decoding.
                                    int[] erasures = new int[groupTotal + 1];
                                    int erasureCount = 0;
                                    int missingSources = 0;
                                    for (int n = 0; n < groupTotal; ++n) {
                                       FecBlock shard = n < this.blocks.length ? this.blocks[n] : null;
                                       boolean present = shard != null && shard.source == (n < dataShards);
                                       if (n < dataShards) {
                                          if (present) {
                                             byte[] bytes = shard.data;
                                             // A stored source's first two bytes, read big-endian,
                                             // must equal the number of zero bytes needed to reach
                                             // the shard size: with 100-byte shards, a 94-byte
                                             // source must begin 0x00 0x06. Arrays.copyOf then
                                             // appends those zeros.
                                             if (bytes.length > shardLength || ((bytes[0] & 255) << 8 | (bytes[1] & 255)) != shardLength - bytes.length) {
                                                break attempt;
                                             }

                                             data[n] = Arrays.copyOf(bytes, shardLength);
                                          } else {
                                             // A missing source becomes a zero-filled shard and an
                                             // erasure for the codec to rebuild; a missing parity
                                             // block is only listed as an erasure.
                                             data[n] = new byte[shardLength];
                                             erasures[erasureCount++] = n;
                                             ++missingSources;
                                          }
                                       } else if (present) {
                                          parityShards[n - dataShards] = shard.data;
                                       } else {
                                          erasures[erasureCount++] = n;
                                       }
                                    }

                                    int parityShardCount = this.expectedParityCount;
                                    // More erasures than parity shards cannot be repaired, so the
                                    // attempt fails.
                                    if (erasureCount > parityShardCount) {
                                       break attempt;
                                    }

                                    // When only parity is missing, the sources are already
                                    // complete and decoding is skipped.
                                    if (missingSources > 0) {
                                       erasures[erasureCount] = -1;
                                       boolean decoded = false;
                                       try {
                                          CauchyReedSolomonCodec cauchyReedSolomonCodec = CauchyReedSolomonCodec.getCauchyReedSolomonCodec(dataShards, parityShardCount, shardLength);
                                          // Counting the terminator makes the copied erasure list
                                          // end with -1; an exception from the codec counts as a
                                          // failed decode.
                                          ++erasureCount;
                                          decoded = cauchyReedSolomonCodec.decode(data, parityShards, Arrays.copyOf(erasures, erasureCount));
                                       } catch (Exception ignored) {
                                          // treated as a failed decode below
                                       }

                                       if (!decoded) {
                                          break attempt;
                                       }
                                    }

                                    int[] lengths = new int[dataShards];
                                    for (int n = 0; n < dataShards; ++n) {
                                       byte[] restored = data[n];
                                       // Each shard, rebuilt or received, gets a length equal to
                                       // the shard size minus its padding prefix: size 100 and
                                       // prefix 6 give length 94, which includes the two prefix
                                       // bytes. A prefix above size − 2 makes the attempt fail.
                                       int padding = ((restored[0] & 255) << 8 | (restored[1] & 255));
                                       if (padding > shardLength - 2) {
                                          break attempt;
                                       }

                                       lengths[n] = shardLength - padding;
                                       byte[] padded = data[n];
                                       // Short shards are widened to 8 bytes as in buildFrame,
                                       // while lengths keeps the true size.
                                       if (padded.length < 8) {
                                          padded = Arrays.copyOf(padded, 8);
                                       }

                                       data[n] = padded;
                                    }

                                    recovered = new FecFrame(this.groupId, this.sequence, data, lengths, this.expectedParityCount, this.parityCount, this.sourceCount + this.parityCount, missingSources);
                                 }

                                 // Reaching here ends the group either way. A rebuilt frame
                                 // completes it with reason 2. Otherwise the state becomes 3, the
                                 // failure is logged when a diagnostics instance exists, and the
                                 // blocks are dropped, so no later block can retry.
                                 int outcome = 2;
                                 if (recovered != null) {
                                    complete(recovered, 2);
                                 } else {
                                    this.state = 3;
                                    TakionDiagnostics log = TakionDiagnostics.instance;
                                    if (log != null) {
                                       log.recordSlicedFailure(this.groupId, "the parity could not restore it, ".concat(describe()));
                                    }

                                    this.blocks = new FecBlock[0];
                                    outcome = this.state;
                                 }

                                 return outcome;
                              }
                           }
                        }

                        // The layout is known but neither path could run yet, so the group stays
                        // pending.
                        return this.state;
                     }

                     int expectedBlocks = this.totalBlocks;
                     // Without a layout, the group finishes once the counted blocks equal
                     // totalBlocks; expectedSourceCount is set to the sources seen so that
                     // describe reports a total.
                     if (expectedBlocks != 0 && this.completedBlocks == expectedBlocks) {
                        this.expectedSourceCount = this.sourceCount;
                        complete(buildFrame(), 3);
                        return 2;
                     }

                     return this.state;
                  }
               }

               return this.state;
            }
         }
      }

      return currentState;
   }
}
