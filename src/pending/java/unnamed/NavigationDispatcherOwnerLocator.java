/*
 * Finds the navigation dispatcher owner for the current composition. The composition local
 * LocalNavigationDispatcherOwner is used when it holds a value. Otherwise the code walks up the
 * view tree from the View read from AndroidCompositionLocals_androidKt.f, looking for an owner
 * stored as a view tag, and returns null when none is found.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import psplay.grill.com.R;

public abstract class NavigationDispatcherOwnerLocator
{
	public static final ColorScheme2 LocalNavigationDispatcherOwner;
	
	static
	{
		Policy policy = new Policy(6);
		LocalNavigationDispatcherOwner = new ColorScheme2(policy);
	}
	
	public static NavigationDispatcherOwner findNavigationDispatcherOwner(Composer composer)
	{
		ComposerImpl composerImpl = (ComposerImpl) composer;
		NavigationDispatcherOwner owner = (NavigationDispatcherOwner) composerImpl.j(LocalNavigationDispatcherOwner);
		if (owner == null)
		{
			composerImpl.d0(950836184);
			View view = (View) composerImpl.j(AndroidCompositionLocals_androidKt.f);
			
			NavigationDispatcherOwner tag = null;
			// Walk up the view tree until a view tagged with an owner is found
			while (view != null)
			{
				Object tag2 = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
				if (tag2 instanceof NavigationDispatcherOwner tag3)
				{
					tag = tag3;
					break;
				}
				ViewParent parent = ViewUtils.getParentView(view);
				// The walk ends when the parent is null or is not a View.
				view = parent instanceof View ? (View) parent : null;
			}
			composerImpl.p(false);
			
			return tag;
		}
		else
		{
			composerImpl.d0(950834231);
			composerImpl.p(false);
			
			return owner;
		}
	}
}
