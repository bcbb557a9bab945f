/*
 * Implements ListeningExecutorService's submit and invoke methods on top of execute(Runnable), the
 * one method a subclass must supply. Each task is wrapped in a ListenableFutureTask, which is both
 * the Runnable handed to execute and the future returned to the caller. The two invokeAll variants
 * start every task, then wait on each future in list order. If they leave early because of an
 * exception, they cancel all futures; the timed variant also returns early once its nanosecond
 * budget is spent. Both invokeAny variants delegate to MoreExecutors.invokeAnyImpl.
 */
package com.google.common.util.concurrent;

import com.google.common.annotations.Beta;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nullable;

@Beta
public abstract class AbstractListeningExecutorService implements ListeningExecutorService {
   @Override
   public ListenableFuture<?> submit(Runnable task) {
      // The future is created before execute, so the caller gets it back whether execute runs the
      // task at once or later; with a null result it yields null on completion.
      ListenableFutureTask<Void> future = ListenableFutureTask.create(task, null);
      execute(future);
      return future;
   }

   @Override
   public <T> ListenableFuture<T> submit(Runnable task, @Nullable T result) {
      ListenableFutureTask<T> future = ListenableFutureTask.create(task, result);
      execute(future);
      return future;
   }

   @Override
   public <T> ListenableFuture<T> submit(Callable<T> task) {
      ListenableFutureTask<T> future = ListenableFutureTask.create(task);
      execute(future);
      return future;
   }

   @Override
   public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
             throws InterruptedException {
      Objects.requireNonNull(tasks);
      // Futures are added in the iteration order of tasks, which is also the order of the returned
      // list.
      List<Future<T>> futures = new ArrayList<>(tasks.size());
      boolean done = false;
      try {
         for (Callable<T> task : tasks) {
            ListenableFutureTask<T> future = ListenableFutureTask.create(task);
            futures.add(future);
            execute(future);
         }
         // Failures and cancellations are swallowed here because the caller reads them from the
         // returned futures; an InterruptedException from get escapes with done still false.
         for (Future<T> f : futures) {
            if (!f.isDone()) {
               try {
                  f.get();
               } catch (CancellationException | ExecutionException ignored) {
               }
            }
         }
         done = true;
         return futures;
      } finally {
         // Reached with done false when execute or get threw; cancel(true) interrupts running
         // tasks and has no effect on futures that already completed.
         if (!done) {
            for (Future<T> f : futures) {
               f.cancel(true);
            }
         }
      }
   }

   @Override
   public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
             throws InterruptedException, ExecutionException {
      try {
         return MoreExecutors.invokeAnyImpl(this, tasks, false, 0);
      } catch (TimeoutException cannotHappen) {
         // The untimed call passes false as the timed flag, so a TimeoutException is not expected
         // here.
         throw new AssertionError();
      }
   }

   @Override
   public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
             throws InterruptedException, ExecutionException, TimeoutException {
      return MoreExecutors.invokeAnyImpl(this, tasks, true, unit.toNanos(timeout));
   }

   @Override
   public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
             throws InterruptedException {
      if (tasks == null || unit == null) {
         throw new NullPointerException();
      }
      // Example: a timeout of 2 SECONDS gives a budget of 2,000,000,000 nanoseconds, and each step
      // below subtracts the System.nanoTime elapsed since lastTime.
      long nanos = unit.toNanos(timeout);
      List<Future<T>> futures = new ArrayList<>(tasks.size());
      boolean done = false;
      try {
         for (Callable<T> task : tasks) {
            // All tasks are wrapped before any is started, so the returned list holds one future
            // per task even if the budget runs out midway.
            futures.add(ListenableFutureTask.create(task));
         }
         long lastTime = System.nanoTime();
         // Start the tasks; once the time budget is used up, the rest are cancelled.
         Iterator<Future<T>> it = futures.iterator();
         while (it.hasNext()) {
            execute((Runnable) it.next());
            long now = System.nanoTime();
            nanos -= now - lastTime;
            // Returning here leaves done false, and it is the finally block below that cancels the
            // futures.
            if (nanos <= 0) {
               return futures;
            }
            lastTime = now;
         }
         for (Future<T> f : futures) {
            if (!f.isDone()) {
               if (nanos <= 0) {
                  return futures;
               }
               try {
                  // Waits at most the remaining budget; a TimeoutException returns at once,
                  // skipping all later futures, which the finally block then cancels.
                  f.get(nanos, TimeUnit.NANOSECONDS);
               } catch (CancellationException | ExecutionException ignored) {
               } catch (TimeoutException toe) {
                  return futures;
               }
               long now = System.nanoTime();
               nanos -= now - lastTime;
               lastTime = now;
            }
         }
         done = true;
         return futures;
      } finally {
         if (!done) {
            for (Future<T> f : futures) {
               f.cancel(true);
            }
         }
      }
   }
}
