/*
 * One Runnable that switches on a fixed kind to run one of eight jobs, using three untyped slots
 * whose meaning depends on that kind. Kind 0 applies constraint-proxy enable flags from a
 * broadcast intent; 1 reports a future's boolean to a listener; 2 runs a callable and posts its
 * result to a handler; 3 registers a listener; 4 loads work specs by name into a future; 5 adds a
 * runnable spec to a tracker; 6 waits on a future and then starts a worker; any other kind
 * collects a worker's result. Each constructor must put objects in the slots that kind's casts
 * expect, or run throws ClassCastException.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class BackgroundTask implements Runnable {
	/**
	 * Kind 4: manager in second, work name in third, and first gets a fresh future that run
	 * completes with queryWorkSpecs' list or its exception.
	 */
	public BackgroundTask(WorkManagerImpl workManagerImpl, String name) {
		this(4);
		this.second = workManagerImpl;
		this.third = name;
		this.first = new WorkerFutureSetter();
	}
	@Override
	public final void run() {
		int kind = this.kind;
		boolean success = true;
		switch(kind) {
			case 0: {
				// Kind 0 slots: third is the pending broadcast result, second the context, first
				// the intent.
				BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult)this.third;
				Context context = (Context)this.second;
				Intent intent = (Intent)this.first;
				try {
					// A missing extra reads as false, so an absent key disables that proxy
					// component.
					boolean batteryNotLowEnabled = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
					boolean batteryChargingEnabled = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
					boolean storageNotLowEnabled = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
					boolean networkStateEnabled = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
					LogFactory.get().debug(ConstraintProxyUpdateReceiver.TAG,
							"Updating proxies: BatteryNotLowProxy enabled (" + batteryNotLowEnabled
							+ "), BatteryChargingProxy enabled (" + batteryChargingEnabled + "), StorageNotLowProxy ("
							+ storageNotLowEnabled + "), NetworkStateProxy enabled (" + networkStateEnabled + ")");
					ComponentToggler.setEnabled(context, ConstraintProxy.BatteryNotLowProxy.class, batteryNotLowEnabled);
					ComponentToggler.setEnabled(context, ConstraintProxy.BatteryChargingProxy.class, batteryChargingEnabled);
					ComponentToggler.setEnabled(context, ConstraintProxy.StorageNotLowProxy.class, storageNotLowEnabled);
					ComponentToggler.setEnabled(context, ConstraintProxy.NetworkStateProxy.class, networkStateEnabled);
				} finally {
					// Sits in finally, so the pending broadcast is finished even when toggling a
					// component throws.
					pendingResult.finish();
				}
				return;
			}
			case 1: {
				// Kind 1: third is the future, first the listener, and second the string passed
				// back with the boolean.
				try {
					success = (Boolean)((WorkerFutureSetter)this.third).get();
				} catch(InterruptedException | ExecutionException e) {
				}
				((CompletionListener)this.first).onCompleted((String)this.second, success);
				return;
			}
			case 2: {
				// Kind 2: if the callable throws, result stays null and is still posted; the
				// wrapper runs the consumer on the handler's thread.
				Object result = null;
				try {
					result = ((ResultCallable)this.first).call();
				} catch(Exception exception) {
				}
				ResultConsumer consumer = (ResultConsumer)this.second;
				((Handler)this.third).post(new TaskRunnable(consumer, false, result, 12));
				return;
			}
			case 3: {
				((WorkManagerImpl)this.first).listenerRegistry.register((String)this.second, (SsdpDiscovery)this.third);
				return;
			}
			case 4: {
				// Kind 4: any Throwable from the query goes into the future instead of escaping
				// run.
				WorkerFutureSetter future = (WorkerFutureSetter)this.first;
				try {
					future.set(queryWorkSpecs());
				} catch(Throwable t) {
					future.setException(t);
				}
				return;
			}
			case 5: {
				// Kind 5: the spec is looked up before the lock is taken; only a found, runnable
				// spec is put in the map and pending list and announced, all under the tracker's
				// lock so the three change together.
				WorkSpecDao workSpecDao = ((WorkDatabase)this.first).workSpecDao();
				String workSpecId = (String)this.second;
				ControlCommand workSpec = ((WorkSpecDaoImpl)workSpecDao).getWorkSpec(workSpecId);
				if(workSpec != null && workSpec.isRunnable()) {
					Object lock = ((Tracker)this.third).lock;
					synchronized(lock) {
						((Tracker)this.third).workSpecs.put((String)this.second, workSpec);
						((Tracker)this.third).pending.add(workSpec);
						Tracker tracker = (Tracker)this.third;
						tracker.listener.notifyChanged(tracker.pending);
					}
				}
				return;
			}
			case 6: {
				// Kind 6: blocks until the future in first completes, then runs the worker's
				// callable and chains its result into the future in second; a failure in either
				// step becomes that future's exception.
				WorkerFutureSetter future = (WorkerFutureSetter)this.second;
				Worker worker = (Worker)this.third;
				try {
					((ListenableFuture)this.first).get();
					LogFactory.get().debug(Worker.TAG, "Starting work for " + worker.workSpec.id);
					worker.result = worker.runner.call();
					future.setFuture(worker.result);
				} catch(Throwable t) {
					future.setException(t);
				}
				return;
			}
			default: {
				// Default kind: only a non-null result is stored in worker.output; a null result
				// or a cancellation is just logged, interrupts and execution failures are logged
				// as errors, and finally runs worker.finish on every path.
				String workDescription = (String)this.second;
				Worker worker = (Worker)this.third;
				try {
					Exception failure;
					try {
						ResultValue workerResult = (ResultValue)((WorkerFutureSetter)this.first).get();
						if(workerResult == null) {
							LogFactory.get().error(Worker.TAG, worker.workSpec.id + " returned a null result. Treating it as a failure.");
							return;
						}

						LogFactory.get().debug(Worker.TAG, String.format("%s returned a %s result.", worker.workSpec.id, workerResult));
						worker.output = workerResult;
						return;
					} catch(CancellationException e) {
						LogFactory.get().info(Worker.TAG, workDescription + " was cancelled", e);
						return;
					} catch(InterruptedException e) {
						failure = e;
					} catch(ExecutionException e) {
						failure = e;
					}
					LogFactory.get().error(Worker.TAG, workDescription + " failed because it threw an exception/error", failure);
				} finally {
					worker.finish();
				}
				return;
			}
		}
	}
	/**
	 * kind is final, so the branch run takes is fixed when the task is built.
	 */
	public BackgroundTask(int i) {
		this.kind = i;
	}
	/**
	 * Argument order differs from slot names: obj goes to third, obj2 to first, obj3 to second.
	 */
	public BackgroundTask(Object obj, Object obj2, Object obj3, int i) {
		this(i);
		this.third = obj;
		this.first = obj2;
		this.second = obj3;
	}
	/**
	 * Kind 0 constructor; run finishes param3PendingResult after applying the intent's flags.
	 */
	public BackgroundTask(Intent param1, Context param2, BroadcastReceiver.PendingResult param3PendingResult) {
		this.kind = 0;
		this.second = param2;
		this.third = param3PendingResult;
		this.first = param1;
	}
	/**
	 * Returns the work specs whose ids are linked to the name in third, with tags and progress
	 * attached, passed through ControlCommand.ROW_MAPPER. A null name is bound as SQL NULL, and
	 * name=NULL matches no row, so the list is then empty.
	 */
	public List queryWorkSpecs() {
		WorkSpecDao dao = ((WorkManagerImpl)this.second).database.workSpecDao();
		String name = (String)this.third;
		WorkSpecDaoImpl workSpecDao = (WorkSpecDaoImpl)dao;
		WorkDatabase_Impl database = workSpecDao.database;
		SqlQuery statement = SqlQuery.acquire(1, "SELECT id, state, output, run_attempt_count FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
		if(name == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, name);
		}

		database.assertNotSuspendingTransaction();
		// The spec rows and the tag and progress lookups run inside one transaction.
		database.beginTransaction();
		ArrayList result;
		try {
			Cursor cursor = FillMaxSizeKt.query(database, statement);
			try {
				int columnIndexOfId = ByteUtils.getColumnIndexCompat(cursor, "id");
				int columnIndexOfState = ByteUtils.getColumnIndexCompat(cursor, "state");
				int columnIndexOfOutput = ByteUtils.getColumnIndexCompat(cursor, "output");
				int columnIndexOfRunAttemptCount = ByteUtils.getColumnIndexCompat(cursor, "run_attempt_count");
				// First pass: give each non-null id an empty list in both maps, so fetchTags and
				// fetchProgress can fill every list with one call each.
				ArrayMap collectionTags = new ArrayMap(0);
				ArrayMap collectionProgress = new ArrayMap(0);

				while(cursor.moveToNext()) {
					if(!cursor.isNull(columnIndexOfId)) {
						String tmpKey = cursor.getString(columnIndexOfId);
						if((ArrayList)collectionTags.get(tmpKey) == null) {
							collectionTags.put(tmpKey, new ArrayList());
						}
					}

					if(!cursor.isNull(columnIndexOfId)) {
						String tmpKey = cursor.getString(columnIndexOfId);
						if((ArrayList)collectionProgress.get(tmpKey) == null) {
							collectionProgress.put(tmpKey, new ArrayList());
						}
					}
				}

				// Rewind to before the first row so the second pass reads every row again.
				cursor.moveToPosition(-1);
				workSpecDao.fetchTags(collectionTags);
				workSpecDao.fetchProgress(collectionProgress);
				result = new ArrayList(cursor.getCount());

				while(cursor.moveToNext()) {
					ArrayList tagsCollection = null;
					if(!cursor.isNull(columnIndexOfId)) {
						tagsCollection = (ArrayList)collectionTags.get(cursor.getString(columnIndexOfId));
					}

					// A null id, or one the fetches left out, gets an empty list instead of null.
					if(tagsCollection == null) {
						tagsCollection = new ArrayList();
					}

					ArrayList progressCollection = null;
					if(!cursor.isNull(columnIndexOfId)) {
						progressCollection = (ArrayList)collectionProgress.get(cursor.getString(columnIndexOfId));
					}

					if(progressCollection == null) {
						progressCollection = new ArrayList();
					}

					WorkSpecRow item = new WorkSpecRow();
					item.id = cursor.getString(columnIndexOfId);
					item.state = TvRowsKt.stateFromInt(cursor.getInt(columnIndexOfState));
					item.output = DataConverter.fromBlob(cursor.getBlob(columnIndexOfOutput));
					item.runAttemptCount = cursor.getInt(columnIndexOfRunAttemptCount);
					item.tags = tagsCollection;
					item.progress = progressCollection;
					result.add(item);
				}

				// Reached only without an exception; otherwise endTransaction runs without it and
				// the transaction is rolled back.
				database.setTransactionSuccessful();
			} finally {
				// Cursor and statement are released even if reading fails, before the transaction
				// ends.
				cursor.close();
				statement.release();
			}
		} finally {
			database.endTransaction();
		}

		return (List)ControlCommand.ROW_MAPPER.apply(result);
	}
	public final int kind;
	/**
	 * Untyped slots whose types depend on kind; the constructors show what goes where.
	 */
	public Object first;
	public Object second;
	public Object third;
}
