/*
 * Packs many unrelated behaviours into one class, chosen by the kind byte set in each constructor.
 * Two untyped slots, primary and secondary, hold state whose types depend on that constructor.
 * Each method casts the slots to the types it needs, so a method works only on an instance built
 * by the matching constructor; otherwise it fails with ClassCastException. Some paths cache lazily
 * into a slot on first use: the clipboard manager, the spannable holder and the reused node array.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

import java.nio.channels.spi.AbstractSelector;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class TextFieldController implements 
	Disposable, 
	NodeVisitor, 
	FlowProducer, 
	TemporalAccessor, 
	MutatorCallback, 
	Provider2, 
	TextSource
{
	/**
	 * Fixed at construction; produce branches on it, treating 11 specially and every other value
	 * alike.
	 */
	public final byte kind;
	public Object primary;
	public Object secondary;

	/**
	 * Kind 25 gets two IdentityLists, kind 28 gets a node queue with 16 initial slots for h(), and
	 * any other kind gets two ToggleHolders set to true.
	 */
	public TextFieldController(byte kind) {
		this.kind = kind;
		switch (kind) {
			case 25:
				this.primary = new IdentityList();
				this.secondary = new IdentityList();
				return;
			case 28:
				this.primary = new NodeVector(new LayoutNode[16]);
				return;
			default:
				this.primary = new ToggleHolder(true);
				this.secondary = new ToggleHolder(true);
				return;
		}
	}

	/**
	 * The flag starts at 0 so that cancel() can run the Labelled callback at most once.
	 */
	public TextFieldController(Labelled value) {
		this.kind = 29;
		this.primary = value;
		this.secondary = new AtomicFlag(0);
	}

	@Override
	public Object a() {
		return (SpannableHolder) this.primary;
	}

	@Override
	public Object produce(SuspendAction scope, Continuation continuation) {
		byte kind = this.kind;
		Object unit = Unit.INSTANCE;
		CoroutineSuspendedMarker suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
		switch (kind) {
			case 11:
				Flag flag = new Flag();
				Object result = ((FlowProducer) primary).produce(
					new CollectorWrapper(flag, scope, (Sink) secondary, (byte) 3), continuation
				);
				if (result == suspended) {
					return result;
				}
				return unit;
			default:
				result = ((FlowProducer) primary).produce(
					new FlowCollector(scope, (Emitter) secondary, (byte) 2), continuation
				);
				if (result == suspended) {
					return result;
				}
				return unit;
		}
	}

	@Override
	public void c(Mutator mutator) {
		CountMap counts = (CountMap) this.secondary;
		counts.a();
		EntryArray entries = (EntryArray) mutator.j;
		Object[] keys = entries.b;
		long[] links = entries.c;
		int next;
		// Walks the entry chain from entries.e; Integer.MAX_VALUE marks its end.
		for (var idx = entries.e; idx != Integer.MAX_VALUE; idx = next) {
			// The next index sits in bits 31 to 61 of the link word, e.g. links[idx] = 5L << 31
			// gives next = 5.
			next = (int) (links[idx] >> 31 & 0x7FFFFFFFL);
			var key = keys[idx];
			var mapped = ((KeyMapper) primary).b(key);
			var slot = counts.d(mapped);
			// A negative slot means the mapped value has not been seen, so its count starts at 0.
			var count = slot >= 0 ? counts.c[slot] : 0;
			// keys whose mapped value was already counted 7 times are dropped
			if (count == 7) {
				mutator.remove(key);
			} else {
				count += 1;
				counts.g(count, mapped);
			}
		}
	}

	@Override
	public void cancel() {
		// compareAndSet(0, 1) succeeds only while the flag is still 0, so the task is cancelled
		// only once.
		if (((AtomicFlag) secondary).compareAndSet(0, 1)) {
			((Labelled) primary).invoke();
		}
	}

	@Override
	public boolean d(CharSequence text, int start, int end, SpanFlags spanGap) {
		if ((spanGap.c & 4) > 0) {
			return true;
		}

		if ((SpannableHolder) primary == null) {
			// Created from the text of the first call only: an existing Spannable is used as is,
			// any other CharSequence is copied into a SpannableString.
			primary = new SpannableHolder(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
		}
		((SpanHolderSource) secondary).getClass();

		var span = new SpanWrapper(spanGap);
		((SpannableHolder) primary).setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return true;
	}

	/**
	 * Linear search for the first range whose pointer id equals origin. Returns its activeHover,
	 * or false when no range matches or the list is empty.
	 */
	public boolean e(long origin) {
		var fromList = ((ArrayList) ((ListHolder) secondary).j);
		var size = fromList.size();
		ItemRange matched = null;
		for (int i = 0; i < size; i++) {
			var candidate = (ItemRange) fromList.get(i);
			if (RangeUtils.idsEqual(candidate.pointerId, origin)) {
				matched = candidate;
				break;
			}
		}
		if (matched != null) {
			return matched.activeHover;
		} else {
			return false;
		}
	}

	/**
	 * Appends to a doubly linked list with head in primary and tail in secondary; data is the next
	 * link and state the previous. On an empty list the entry becomes both head and tail.
	 */
	public void f(NameRegistry entry) {
		NameRegistry tail = (NameRegistry) secondary;
		if (tail == null) {
			secondary = entry;
			primary = entry;
		} else {
			tail.data = entry;
			entry.state = tail;
			secondary = entry;
		}
	}

	/**
	 * Applies every command in order to the buffer in secondary, then stores and returns the
	 * resulting value in primary, so the next call compares against it.
	 */
	public TextFieldValue g(List list) {
		Dimens kept = null;
		EditCommand command = null;
		try {
			int size = list.size();
			command = null;
			for (int i = 0; i < size; i++) {
				// Kept outside the loop so the error report can point at the command that was
				// running when the failure happened.
				command = (EditCommand) list.get(i);
				command.a((EditingBuffer) secondary);
			}
		} catch (Exception e) {
			StringBuilder builder = new StringBuilder();
			int length = ((EditingBuffer) secondary).a.e();
			Dimens composition = ((EditingBuffer) secondary).c();
			EditingBuffer buffer = (EditingBuffer) secondary;
			String selection = Dimens.format(PackedRange.pack(buffer.b, buffer.c));
			builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
					+ ", selection=" + selection + "):");
			builder.append('\n');
			// At most 60 commands are joined into the message.
			CollectionUtils.joinTo(list, builder, new TaskDispatcher(command, this), 60);
			String message = builder.toString();
			throw new RuntimeException(message, e);
		}
		EditingBuffer buffer = (EditingBuffer) secondary;
		StringBufferText text = new StringBufferText(buffer.a.toString());
		long packed = PackedRange.pack(buffer.b, buffer.c);
		Dimens selection = new Dimens(packed);
		// Example: buffer selection 5..2. If the previous selection was a collapsed cursor, the
		// range is normalised to 2..5. Otherwise 5..2 is kept as is.
		if (!Dimens.collapsed(((TextFieldValue) primary).selection)) {
			kept = selection;
		}
		long range = kept != null ? kept.packedValue : PackedRange.pack(Dimens.min(packed), Dimens.max(packed));
		Dimens composition = ((EditingBuffer) secondary).c();
		TextFieldValue value = new TextFieldValue(text, range, composition);
		primary = value;
		return value;
	}

	/**
	 * Two values with stops at 0 and 1.
	 */
	public TextFieldController(int v1, int v2) {
		this.kind = 13;
		this.primary = new int[]{v1, v2};
		this.secondary = new float[]{0.0f, 1.0f};
	}

	/**
	 * v2 needs at least as many entries as v1, and the entries must be Integer and Float, or the
	 * loop throws.
	 */
	public TextFieldController(ArrayList v1, ArrayList v2) {
		this.kind = 13;
		int n = v1.size();
		int[] iv = new int[n];
		this.primary = iv;
		float[] fv = new float[n];
		this.secondary = fv;
		for (int i = 0; i < n; ++i) {
			iv[i] = ((Integer) v1.get(i)).intValue();
			fv[i] = ((Float) v2.get(i)).floatValue();
		}
	}

	/**
	 * Three values with evenly spaced stops 0, 0.5 and 1.
	 */
	public TextFieldController(int v1, int v2, int v3) {
		this.kind = 13;
		this.primary = new int[]{v1, v2, v3};
		this.secondary = new float[]{0.0f, 0.5f, 1.0f};
	}

	/**
	 * The clipboard manager is cached in secondary on first use.
	 */
	public TextFieldController(Context ctx) {
		this.kind = 1;
		this.primary = ctx;
	}

	/**
	 * Registers the watcher on the editor and installs the one editable factory shared by all
	 * editors.
	 */
	public TextFieldController(EditableView editor) {
		this.kind = 9;
		this.primary = editor;
		this.secondary = new TextWatcherAdapter(editor);
		editor.addTextChangedListener((TextWatcherAdapter) secondary);
		// lazily create the shared editable factory (double-checked locking)
		if (EditableFactoryHolder.b == null) {
			synchronized (EditableFactoryHolder.a) {
				if (EditableFactoryHolder.b == null) {
					var wrapper = new EditableFactoryHolder();
					try {
						// Passing false loads the class without running its static initialisers.
						EditableFactoryHolder.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactoryHolder.class.getClassLoader());
					} catch (Throwable throwable) {
						// class not available; leave it unset
					}
					EditableFactoryHolder.b = wrapper;
				}
			}
		}
		editor.setEditableFactory(EditableFactoryHolder.b);
	}

	/**
	 * Stores both slots exactly as given.
	 */
	public TextFieldController(Object v1, Object v2, byte flag) {
		this.kind = flag;
		this.primary = v1;
		this.secondary = v2;
	}

	public TextFieldController(View view) {
		this.kind = 0;
		this.primary = view;
		// The input method manager is produced lazily by the task bound to this controller on the
		// first getValue.
		this.secondary = CoroutineRunner.createLazy(LazyMode.NONE, new DispatchTask2(this, (byte) 18));
	}

	/**
	 * Kind 6 pairs the arrays with an AtomicInteger; any other kind uses an AtomicLong.
	 */
	public TextFieldController(ArrayHolder[] v1, byte v2) {
		this.kind = v2;
		switch (v2) {
			case 6: 
				this.primary = new AtomicInteger();
				this.secondary = v1;
				break;
			default:
				this.primary = new AtomicLong();
				this.secondary = v1;
		}
	}

	/**
	 * Sets only the kind; both slots stay null.
	 */
	public TextFieldController(byte v1, boolean v2) {
		this.kind = v1;
	}

	/**
	 * The KeyMapper and a fresh CountMap are shared by c() and i().
	 */
	public TextFieldController(KeyMapper value) {
		this.kind = 17;
		this.primary = value;
		CountMap empty = DefaultHolder.a;
		this.secondary = new CountMap();
	}

	public TextFieldController(AbstractSelector value) {
		this.kind = 26;
		this.primary = value;
		this.secondary = value;
	}

	@Override
	public boolean i(Object v1, Object v2) {
		return Objects2.areEqual(((KeyMapper) primary).b(v1), ((KeyMapper) primary).b(v2));
	}

    public TextFieldController(LayoutNode value, FocusRequester focusRequester) {
        this.kind = (byte) 16;
        this.primary = value;
        // Held in mutable state so s() returns whichever requester is current.
        this.secondary = StateFactory.mutableStateOf(focusRequester);
    }

	/**
	 * Only subtrees with root.U above 0 are visited. For an idle root that passes the checks,
	 * every modifier node flagged with bit 256 gets w(...). The root's T flag is then cleared and
	 * its children are visited recursively.
	 */
	public static void dispatchPendingNodes(LayoutNode root) {
		DrawModifierNode drawNode;
		NodeVector vector;
		if (root.U > 0) {
			if (root.N.d == NodeState.Idle && !root.p() && !root.q() && !root.V && root.J()) {
				ModifierNode head = (ModifierNode) root.M.o;
				if ((head.l & 256) != 0) {
					while (true) {
						if (head == null) {
							break;
						}
						if ((head.k & 256) != 0) {
							ModifierNode node = head;
							vector = null;
							while (true) {
								if (node == null) {
									break;
								}
								if (node instanceof DrawModifierNode) {
									drawNode = (DrawModifierNode) node;
									drawNode.w(NodeUtils.K(drawNode, 256));
								} else if ((node.k & 256) != 0 && node instanceof DelegatingNode) {
									DelegatingNode wrapper = (DelegatingNode) node;
									int count = 0;
									// collect matching delegates; a single match is visited directly
									for (ModifierNode child = wrapper.x; child != null; child = child.n) {
										if ((child.k & 256) != 0) {
											count += 1;
											if (count == 1) {
												node = child;
											} else {
												if (vector == null) {
													vector = new NodeVector(new ModifierNode[16]);
												}
												if (node != null) {
													vector.add(node);
													node = null;
												}
												vector.add(child);
											}
										}
									}
									if (count == 1) {
										// Re-enters the inner loop with the single matched
										// delegate, without touching the vector.
										continue;
									}
								}
								// Takes the next pending node from the vector; null ends the inner
								// loop.
								node = NodeUtils.F(vector);
							}
						}
						// The chain walk stops once head's aggregate bits no longer include 256.
						if ((head.l & 256) == 0) {
							break;
						}
						head = head.n;
					}
				}
			}
			root.T = false;
			vector = root.z();
			Object[] items = vector.content;
			int limit = vector.size;
			for (int i = 0; i < limit; ++i) {
				dispatchPendingNodes((LayoutNode) items[i]);
			}
		}
	}

	/**
	 * Sorts the queued nodes, copies them into a reusable array and clears the queue before
	 * dispatching. Nodes queued during dispatch therefore land in the emptied queue.
	 */
	public void h() {
        NodeVector nodes = (NodeVector) primary;
        NodeComparator comparator = NodeComparator.d;
        Arrays.sort(nodes.content, 0, nodes.size, comparator);
        int count = nodes.size;
        LayoutNode[] cached = (LayoutNode[]) secondary;
        LayoutNode[] result;
        if (cached == null || cached.length < count) {
            // Grows to the node count with a floor of 16 slots.
            result = new LayoutNode[Math.max(16, count)];
        } else {
            result = cached;
        }
        // Cleared while dispatching so that a nested h() allocates its own array instead of
        // sharing this one.
        secondary = null;
        for (int i = 0; i < count; i++) {
        	result[i] = (LayoutNode)((Object[])nodes.content)[i];
        }
        nodes.clear();
        // Runs from the last sorted node to the first, dispatching only nodes whose T flag is
        // still set.
        for (int i = count - 1; 0 <= i; i -= 1) {
        	LayoutNode dispatching = result[i];
            dispatching.getClass();
            if (dispatching.T) {
                dispatchPendingNodes(dispatching);
            }
            // Clears the slot so the reused array holds no reference to the node.
            result[i] = null;
        }
        secondary = result; 
    }

	public boolean m() {
        return !p().visibleItems.isEmpty();
    }

	public InputMethodManager getInputMethodManager() {
		return (InputMethodManager) ((LazyValue) secondary).getValue();
	}

	public int o() {
		return ((VisibleItem) CollectionUtils.last(p().visibleItems)).index;
	}

	/**
	 * Distance between the end of the last visible item, after-content padding included, and the
	 * viewport end. Example: offset 900, size 200, padding 0, end 1000 gives 100.
	 */
	public int q() {
		VisibleItem last = (VisibleItem) CollectionUtils.last(p().visibleItems);
		return Math.abs(last.offset + last.size + p().afterContentPadding - p().viewportEndOffset);
	}

	@Override
	public ParsedInstant toInstant() {
		// Always throws: primary is the message and secondary the input, cut to 64 characters.
		throw new ParseException(((String) primary) + " when parsing an Instant from " + '"' + StringUtils.truncated(64, (String) secondary) + '"');
	}

    public FocusRequester s() {
        return (FocusRequester) ((MutableStateRef) secondary).getValue();
    }

	public TextLayoutInfo p() {
		var value = (TextLayoutInfo) primary;
		if (value == null) {
			// A null layoutInfo throws here; the throw null below is never reached.
			Checks.throwUninitializedPropertyAccessException("layoutInfo");
			throw null;
		} else {
			return value;
		}
	}

    public boolean t() {
        return (NameRegistry) primary == null;
    }    

	public AutofillId u(long id) {
		// From API 29 the id is built from the view's autofill id and the given virtual id; older
		// versions get null.
		if (Build.VERSION.SDK_INT >= 29) {
			return ContentCaptureHelper.newAutofillId((ContentCaptureSession) secondary, ((View) primary).getAutofillId(), id);
		}
		return null;
	}

	/**
	 * A reason of 0 means success and passes the typeface on. Any other reason goes to
	 * FailureTask. Both results reach the callback through the executor.
	 */
	public void v(TypefaceResult result) {
		CallbackExecutor executor = (CallbackExecutor) secondary;
		TypefaceCallback callback = (TypefaceCallback) primary;
		int reason = result.reason;
		if (reason == 0) {
			Typeface typeface = result.typeface;
			executor.execute(new FontRequestTask((byte) 4, callback, typeface, false));
			return;
		}
		executor.execute(new FailureTask(callback, reason));
	}

	/**
	 * Unlinks the entry and moves head or tail when the entry sits at that end. The entry keeps
	 * its own links.
	 */
	public void w(NameRegistry entry) {
		NameRegistry previous = (NameRegistry) entry.state;
		NameRegistry next = (NameRegistry) entry.data;
		if (previous == null) {
			primary = next;
		} else {
			previous.data = next;
		}
		if (next == null) {
			secondary = previous;
		} else {
			next.state = previous;
		}
	}

	@Override
	public Object get() {
		var connState = (ConnectionState) ((Provider2) primary).get();
		var auth = (AuthHolder) ((Provider2) secondary).get();
		Object mechanism = AuthMechanisms.NONE;
		// A null auth throws NullPointerException here; otherwise the exception below is thrown.
		auth.getClass();
		throw new IllegalStateException("Auth mechanism must not be null. This must not happen and is a bug.");
	}

    public ClipboardManager getClipboardManager() {
        ClipboardManager manager = (ClipboardManager) secondary;
        if (manager == null) {
            Context context = (Context) primary;
            // Fetched once, then cached in secondary. A null service fails on getClass.
            Object instance = context.getSystemService("clipboard");
			instance.getClass();
            manager = (ClipboardManager) instance;
            secondary = manager;
		}
		return manager;
    }

	public TextFieldController(ContentCaptureSession session, View view) {
		this.kind = 4;
		this.secondary = session;
		this.primary = view;
	}

	public int r() {
        VisibleItem first = (VisibleItem) CollectionUtils.first(p().visibleItems);
        int offset = first.offset + -p().viewportStartOffset;
        // Distance the first visible item is scrolled before the viewport start, or 0 if it starts
        // after it. Example: offset 10 and start 30 give 20.
        return Math.abs(offset > 0 ? 0 : offset);
    }

	public int l() {
		return ((VisibleItem) CollectionUtils.first(p().visibleItems)).index;
	}

	/**
	 * Only NullPointerException can leave. Any other throwable is reported, then rethrown as a
	 * NullPointerException with it as the cause.
	 */
	public void x(Observer continuation) {
		NullPointerException t = null;
		try {
			safeSubscribe(continuation);
			return;
		} catch (NullPointerException npe) {
			throw npe;
		} catch (Throwable throwable) {
			CoroutineRunner.reportError(throwable);
			PackedRange.report(throwable);
			t = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
			t.initCause(throwable);
			throw t;
		}
	}

	/**
	 * Without a connection config or a disconnect service, the observer is subscribed with a
	 * placeholder and told it is not connected.
	 */
	public void safeSubscribe(Observer continuation) {
		EmptyValue unit = EmptyValue.INSTANCE;
		var state = (ConnectionState) primary;
		ServiceStub svc = null;
		ChannelSettings settings = state.connectionConfig;
		if (settings == null) {
			ErrorInfo error = ErrorFactory.notConnected();
			continuation.onSubscribe(unit);
			continuation.onError(error);
			return;
		}
		ServiceCallbacks callbacks = ((BaseChannel) settings.owner).pipeline;
		callbacks.getClass();
		MethodRef ref = callbacks.context("disconnect");
		DisconnectTask task = null;
		if (ref != null) {
			svc = (ServiceStub) ref.J() ;
		}
		if (svc == null) {
			ErrorInfo error = ErrorFactory.notConnected();
			continuation.onSubscribe(unit);
			continuation.onError(error);
			return;
		}
		ObserverWrapper wrapper = new ObserverWrapper(continuation);
		// Subscribes before scheduling so that errors can go through the wrapper.
		continuation.onSubscribe(wrapper);
		task = new DisconnectTask(svc, (ConnectionParams) secondary, wrapper, (byte) 2);
		ErrorInfo error = null;
		TaskExecutor taskExecutor = svc.executor;
		if (taskExecutor != null) {
			try {
				taskExecutor.execute(task);
				return;
			} catch (RejectedExecutionException error1) {
				// rejected: report the error below
			}
		}
		// Reached when there is no executor or it rejects the task.
		error = ErrorFactory.notConnected();
		wrapper.observer.onError(error);
	}
}
