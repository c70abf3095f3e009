/*
 * Starts the app's setup work and shows the main screen when the activity is created. It first
 * gets the activity's coroutine scope from an atomic slot on the host, creating and publishing one
 * only if the slot is empty. It then launches a setup task in that scope with the application and
 * this activity. Last, it puts the main content into the window, either by reusing a content view
 * that is already there or by attaching a new one.
 */
package com.welberel.z2mdash;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.LifecycleStateRegistry;
import unnamed.LifecycleBinding;
import unnamed.AppSetupBlock;
import unnamed.BaseActivity;
import unnamed.ComposeContent;
import unnamed.ContentFunctions;
import unnamed.ContentView;
import unnamed.CoroutineContext;
import unnamed.Contexts;
import unnamed.Coroutines;
import unnamed.JobFactory;
import unnamed.LayoutDefaults;
import unnamed.LifecycleOwners;
import unnamed.MainDispatcherHolder;
import unnamed.SavedStateRegistryOwners;
import unnamed.ScopeTask;
import unnamed.StateHolder;
import unnamed.ViewModelStoreOwners;

public final class MainActivity extends BaseActivity
{
	@Override public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Z2mDashApplication appl = (Z2mDashApplication)getApplication();

		// Get the activity's scope, creating and registering it once if it doesn't exist yet
		LifecycleStateRegistry host = this.host;
		StateHolder state = host.internalScope;
		LifecycleBinding scope;
		lookup: while (true)
		{
			// A scope that was already published is reused, so later calls and other threads all
			// share one scope.
			scope = (LifecycleBinding)((AtomicReference)state.scopeRef).get();
			if (scope != null)
				break;

			JobFactory job = new JobFactory(null);
			CoroutineContext context = Contexts.combine(job, MainDispatcherHolder.main.immediate);
			scope = new LifecycleBinding(host, context);
			AtomicReference ref = (AtomicReference)state.scopeRef;
			do
			{
				// Only the thread whose compareAndSet wins launches ScopeTask, so that task starts
				// once per scope. If another thread fills the slot first, the inner loop ends
				// because get() is no longer null, and the outer loop re-reads and uses that
				// scope; the scope built here is dropped.
				if (ref.compareAndSet(null, scope))
				{
					Coroutines.launch(scope, MainDispatcherHolder.main.immediate, new ScopeTask(scope, null, (byte)4), 2);
					break lookup;
				}
			} while (ref.get() == null);
		}

		// This runs only after the loop, so a scope always exists here, whether it was found or
		// newly made.
		Coroutines.launch(scope, null, new AppSetupBlock(appl, this, null, (byte)14), 3);

		ComposeContent content = ContentFunctions.mainContent;
		// Child 0 of the content frame is the view from an earlier setContentView, if there is
		// one.
		View childAt = ((ViewGroup)getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
		ContentView existing;
		if (childAt instanceof ContentView)
			existing = (ContentView)childAt;
		else
			existing = null;

		if (existing != null)
		{
			existing.setParentCompositionContext(null);
			existing.setContent(content);
			// The reused view is already attached, so the owner tags and setContentView below are
			// skipped.
			return;
		}

		ContentView contentView = new ContentView(this);
		contentView.setParentCompositionContext(null);
		contentView.setContent(content);

		View decorView = getWindow().getDecorView();
		// Each owner tag is set only if none is present, so owners set elsewhere are kept. All
		// three are set before setContentView attaches the view.
		if (LifecycleOwners.get(decorView) == null)
			decorView.setTag(R.id.view_tree_lifecycle_owner, this);
		if (ViewModelStoreOwners.get(decorView) == null)
			decorView.setTag(R.id.view_tree_view_model_store_owner, this);
		if (SavedStateRegistryOwners.get(decorView) == null)
			decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);

		setContentView(contentView, LayoutDefaults.defaultParams);
	}
}
