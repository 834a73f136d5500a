/*
 * JUnit tests for DisposableGroup check that a member is disposed once however often the group is
 * disposed. Members added after disposal are disposed at once instead of kept. Failures from
 * members are held back until every member has been disposed. Counter records its disposals and
 * can be made to throw the same exception on each call.
 */
package disposables;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import exceptions.AggregateException;
import org.junit.Test;

public class DisposableGroupTest {

  /** Counts its disposals; throws {@code failure} (if any) each time. */
  static final class Counter implements Disposable {
    final RuntimeException failure;
    int count;

    Counter(RuntimeException failure) {
      this.failure = failure;
    }

    @Override
    public void dispose() {
      count++;
      if (failure != null) {
        throw failure;
      }
    }
  }

  @Test
  public void disposesEveryMemberOnceAndLateAdditionsAtOnce() {
    DisposableGroup group = new DisposableGroup();
    Counter a = new Counter(null);
    Counter b = new Counter(null);
    assertTrue(group.add(a));
    assertTrue(group.add(b));
    assertTrue(group.add(Disposables.empty()));
    group.dispose();
    group.dispose();
    assertEquals(1, a.count);
    assertEquals(1, b.count);

    Counter late = new Counter(null);
    // After disposal, add returns false and disposes its argument right away. remove and
    // removeAndDispose return false and leave a at one disposal.
    assertFalse(group.add(late));
    assertEquals(1, late.count);
    assertFalse(group.remove(a));
    assertFalse(group.removeAndDispose(a));
    assertEquals(1, a.count);
  }

  @Test
  public void removeAndRemoveAndDispose() {
    DisposableGroup group = new DisposableGroup();
    Counter a = new Counter(null);
    Counter b = new Counter(null);
    assertFalse(group.remove(a));
    group.add(a);
    group.add(b);
    assertTrue(group.remove(a));
    // remove took a out without disposing it, so the final dispose leaves a at 0. b is disposed
    // once, by removeAndDispose.
    assertTrue(group.removeAndDispose(b));
    assertFalse(group.removeAndDispose(b));
    group.dispose();
    assertEquals(0, a.count);
    assertEquals(1, b.count);
  }

  @Test
  public void failuresAreThrownAfterTheRestIsDisposed() {
    IllegalStateException one = new IllegalStateException("one");
    IllegalStateException two = new IllegalStateException("two");
    Counter ok = new Counter(null);

    DisposableGroup single = new DisposableGroup();
    single.add(new Counter(one));
    single.add(ok);
    assertSame(one, assertThrows(IllegalStateException.class, single::dispose));
    assertEquals(1, ok.count);

    DisposableGroup several = new DisposableGroup();
    several.add(new Counter(one));
    several.add(ok);
    several.add(new Counter(two));
    // Two failures come out as one AggregateException holding both as suppressed, in the order
    // their members were added. ok is shared with the group above, hence its count of 2.
    AggregateException e = assertThrows(AggregateException.class, several::dispose);
    assertArrayEquals(new Throwable[] {one, two}, e.getSuppressed());
    assertEquals(2, ok.count);

    DisposableGroup fatal = new DisposableGroup();
    fatal.add(() -> {
      throw new OutOfMemoryError("fatal");
    });
    // An Error is expected to come out as itself rather than be collected.
    assertThrows(OutOfMemoryError.class, fatal::dispose);
  }
}
