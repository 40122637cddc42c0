/*
 * Runs one of several fixed scripts, chosen by the sequence number given at construction, pushing
 * integer values into a shared BlockingQueue with pauses in between and then handing control to
 * the next Runnable. Cases 0 to 3 first make a chain of Describer.describe calls on the queue and
 * then offer one closing value four times. Cases 4, 5 and the default offer one value three times
 * and then a second value four times. The queue is the only shared state, so its consumer sees the
 * values in exactly this order. Every case calls next on the same thread after its last offer and
 * pause.
 */
package unnamed;

import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;

/**
 * A TimerTask runs on its Timer's single background thread, so the pauses in run() hold that
 * thread and delay any other task on the same Timer until this script ends.
 */
public final class DelayedQueueTask extends TimerTask
{
	/**
	 * Selects the script in run(); 0 to 5 have their own cases, and any other value, including a
	 * negative one, falls to the default.
	 */
	public final int sequence;
	/**
	 * Raw BlockingQueue, so the int literals are autoboxed to Integer; offer does not block and
	 * returns false, dropping the value, when a bounded queue is full.
	 */
	public final BlockingQueue queue;
	/**
	 * Invoked once at the end of every script, so callers can chain further steps after the queue
	 * has received all values.
	 */
	public final Runnable next;

	public DelayedQueueTask(BlockingQueue queue, Runnable next, int sequence)
	{
		this.sequence = sequence;
		this.queue = queue;
		this.next = next;
	}

	@Override
	public final void run()
	{

		int sequence = this.sequence;
		Runnable next = this.next;
		BlockingQueue queue = this.queue;
		switch (sequence)
		{
			// Each describe call gets two values from one series, plus the queue and two 10s;
			// afterwards the closing value is offered four times, with pauses of 10, 5, 5 and 5.
			case 0:
				Describer.describe(-2084568158, queue, 10, -2084568156, 10);
				Describer.describe(-2084568157, queue, 10, -2084568159, 10);
				Describer.describe(-2084568161, queue, 10, -2084568165, 10);
				Describer.describe(-2084568172, queue, 10, -2084568186, 10);
				Describer.describe(-2084568207, queue, 10, -2084568234, 10);
				Describer.describe(-2084568262, queue, 10, -2084568294, 10);
				Describer.describe(-2084568328, queue, 10, -2084568370, 10);
				Describer.describe(-2084568417, queue, 10, -2084568478, 10);
				Describer.describe(-2084568547, queue, 10, -2084568632, 10);
				Describer.describe(-2084568767, queue, 10, -2084568818, 10);
				Describer.describe(-2084568934, queue, 10, -2084568962, 10);
				Describer.describe(-2084569026, queue, 10, -2084569067, 10);
				// The same value is offered repeatedly rather than once, and the pauses between
				// offers set how the values are spaced out for the queue's consumer.
				queue.offer(62914565);
				AppUtils3.sleepQuietly(10);
				queue.offer(62914565);
				AppUtils3.sleepQuietly(5);
				queue.offer(62914565);
				AppUtils3.sleepQuietly(5);
				queue.offer(62914565);
				AppUtils3.sleepQuietly(5);
				next.run();
				break;

			// Mirrors case 0: the same series is walked in reverse order, opening with a value
			// case 0 does not reach, and a different closing value follows.
			case 1:
				Describer.describe(-2084569041, queue, 10, -2084569067, 10);
				Describer.describe(-2084569026, queue, 10, -2084568962, 10);
				Describer.describe(-2084568934, queue, 10, -2084568818, 10);
				Describer.describe(-2084568767, queue, 10, -2084568632, 10);
				Describer.describe(-2084568547, queue, 10, -2084568478, 10);
				Describer.describe(-2084568417, queue, 10, -2084568370, 10);
				Describer.describe(-2084568328, queue, 10, -2084568294, 10);
				Describer.describe(-2084568262, queue, 10, -2084568234, 10);
				Describer.describe(-2084568207, queue, 10, -2084568186, 10);
				Describer.describe(-2084568172, queue, 10, -2084568165, 10);
				Describer.describe(-2084568161, queue, 10, -2084568159, 10);
				Describer.describe(-2084568157, queue, 10, -2084568156, 10);
				queue.offer(62915489);
				AppUtils3.sleepQuietly(10);
				queue.offer(62915489);
				AppUtils3.sleepQuietly(5);
				queue.offer(62915489);
				AppUtils3.sleepQuietly(5);
				queue.offer(62915489);
				AppUtils3.sleepQuietly(5);
				next.run();
				break;

			// Same shape as case 0, but with a longer chain of 21 describe calls over a different
			// series.
			case 2:
				Describer.describe(-2135227945, queue, 10, -2136342057, 10);
				Describer.describe(-2136210985, queue, 10, -2135490089, 10);
				Describer.describe(-2134769193, queue, 10, -2134048297, 10);
				Describer.describe(-2133327401, queue, 10, -2132672041, 10);
				Describer.describe(-2131885609, queue, 10, -2131033641, 10);
				Describer.describe(-2129985065, queue, 10, -2128739881, 10);
				Describer.describe(-2127101481, queue, 10, -2124873257, 10);
				Describer.describe(-2122055209, queue, 10, -2118516265, 10);
				Describer.describe(-2113994281, queue, 10, -2109144617, 10);
				Describer.describe(-2103901737, queue, 10, -2098134569, 10);
				Describer.describe(-2091908649, queue, 10, -2085158441, 10);
				Describer.describe(-2074476073, queue, 10, -2071068201, 10);
				Describer.describe(-2061237801, queue, 10, -2058092073, 10);
				Describer.describe(-2052914729, queue, 10, -2049113641, 10);
				Describer.describe(-2044788265, queue, 10, -2043739689, 10);
				Describer.describe(-2041773609, queue, 10, -2038169129, 10);
				Describer.describe(-2032926249, queue, 10, -2032139817, 10);
				Describer.describe(-2030042665, queue, 10, -2029256233, 10);
				Describer.describe(-2027093545, queue, 10, -2026569257, 10);
				Describer.describe(-2024603177, queue, 10, -2024013353, 10);
				Describer.describe(-2022637097, queue, 10, -2022243881, 10);
				queue.offer(125698519);
				AppUtils3.sleepQuietly(10);
				queue.offer(125698519);
				AppUtils3.sleepQuietly(5);
				queue.offer(125698519);
				AppUtils3.sleepQuietly(5);
				queue.offer(125698519);
				AppUtils3.sleepQuietly(5);
				next.run();
				break;

			// Mirror of case 2, walking its series in reverse with its own opening and closing
			// values.
			case 3:
				Describer.describe(-2021785129, queue, 10, -2022243881, 10);
				Describer.describe(-2022637097, queue, 10, -2024013353, 10);
				Describer.describe(-2024603177, queue, 10, -2026569257, 10);
				Describer.describe(-2027093545, queue, 10, -2029256233, 10);
				Describer.describe(-2030042665, queue, 10, -2032139817, 10);
				Describer.describe(-2032926249, queue, 10, -2038169129, 10);
				Describer.describe(-2041773609, queue, 10, -2043739689, 10);
				Describer.describe(-2044788265, queue, 10, -2049113641, 10);
				Describer.describe(-2052914729, queue, 10, -2058092073, 10);
				Describer.describe(-2061237801, queue, 10, -2071068201, 10);
				Describer.describe(-2074476073, queue, 10, -2085158441, 10);
				Describer.describe(-2091908649, queue, 10, -2098134569, 10);
				Describer.describe(-2103901737, queue, 10, -2109144617, 10);
				Describer.describe(-2113994281, queue, 10, -2118516265, 10);
				Describer.describe(-2122055209, queue, 10, -2124873257, 10);
				Describer.describe(-2127101481, queue, 10, -2128739881, 10);
				Describer.describe(-2129985065, queue, 10, -2131033641, 10);
				Describer.describe(-2131885609, queue, 10, -2132672041, 10);
				Describer.describe(-2133327401, queue, 10, -2134048297, 10);
				Describer.describe(-2134769193, queue, 10, -2135490089, 10);
				Describer.describe(-2136210985, queue, 10, -2136342057, 10);
				queue.offer(12255703);
				AppUtils3.sleepQuietly(10);
				queue.offer(12255703);
				AppUtils3.sleepQuietly(5);
				queue.offer(12255703);
				AppUtils3.sleepQuietly(5);
				queue.offer(12255703);
				AppUtils3.sleepQuietly(5);
				next.run();
				break;

			// No describe calls here: one value is offered three times with pauses of 30, 30 and
			// 10, then a second value four times with pauses of 5, 5, 5 and a final 30 before next
			// runs.
			case 4:
				queue.offer(-2032795177);
				AppUtils3.sleepQuietly(30);
				queue.offer(-2032795177);
				AppUtils3.sleepQuietly(30);
				queue.offer(-2032795177);
				AppUtils3.sleepQuietly(10);
				queue.offer(114688471);
				AppUtils3.sleepQuietly(5);
				queue.offer(114688471);
				AppUtils3.sleepQuietly(5);
				queue.offer(114688471);
				AppUtils3.sleepQuietly(5);
				queue.offer(114688471);
				AppUtils3.sleepQuietly(30);
				next.run();
				break;

			// Same timing as case 4, with a different pair of values.
			case 5:
				queue.offer(-2136342057);
				AppUtils3.sleepQuietly(30);
				queue.offer(-2136342057);
				AppUtils3.sleepQuietly(30);
				queue.offer(-2136342057);
				AppUtils3.sleepQuietly(10);
				queue.offer(11141591);
				AppUtils3.sleepQuietly(5);
				queue.offer(11141591);
				AppUtils3.sleepQuietly(5);
				queue.offer(11141591);
				AppUtils3.sleepQuietly(5);
				queue.offer(11141591);
				AppUtils3.sleepQuietly(30);
				next.run();
				break;

			// Any sequence other than 0 to 5 lands here and gets the case-4 timing with its own
			// pair of values.
			default:
				queue.offer(-2084568617);
				AppUtils3.sleepQuietly(30);
				queue.offer(-2084568617);
				AppUtils3.sleepQuietly(30);
				queue.offer(-2084568617);
				AppUtils3.sleepQuietly(10);
				queue.offer(62915031);
				AppUtils3.sleepQuietly(5);
				queue.offer(62915031);
				AppUtils3.sleepQuietly(5);
				queue.offer(62915031);
				AppUtils3.sleepQuietly(5);
				queue.offer(62915031);
				AppUtils3.sleepQuietly(30);
				next.run();
				break;
		}
	}
}
