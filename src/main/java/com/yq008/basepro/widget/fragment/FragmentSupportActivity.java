/*
 * An activity that keeps its own ordered stack of NoFragment instances in one container, alongside
 * the FragmentManager back stack, so fragments can be hidden or removed, shown again on back, and
 * return results to the fragment beneath. Every openFragment and openFragmentForResult overload
 * ends in the four-argument openFragment. That method records a FragmentStackEntity for the
 * fragment in mFragmentEntityMap and appends the fragment to mFragmentStack. onBackStackFragment
 * pops both structures. onCreate must run before any open or back call, because it sets mFManager.
 */
package com.yq008.basepro.widget.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.yq008.basepro.util.ButtonUtils;
import com.yq008.basepro.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class FragmentSupportActivity extends FragmentActivity
{
    public static final int REQUEST_CODE_INVALID = -1;
    /**
     * Counter whose increments give each added fragment a unique tag and back-stack name.
     */
    private AtomicInteger mAtomicInteger = new AtomicInteger();

    private FragmentManager mFManager;
    /**
     * Open fragments with the top one last; kept in step with mFragmentEntityMap.
     */
    private List<NoFragment> mFragmentStack = new ArrayList<>();
    private Map<NoFragment, FragmentStackEntity> mFragmentEntityMap =
            new ArrayMap<>();

    protected abstract int enterAnimation();

    protected abstract int exitAnimation();

    protected abstract int popEnterAnimation();

    protected abstract int popExitAnimation();

    protected abstract int fragmentLayoutId();

    public final <T extends NoFragment> T fragment(Class<T> fragmentClass)
    {
        return (T) Fragment.instantiate(this, fragmentClass.getName());
    }

    public final <T extends NoFragment> T fragment(Class<T> fragmentClass, Bundle bundle)
    {
        return (T) Fragment.instantiate(this, fragmentClass.getName(), bundle);
    }

    /**
     * Reads args as alternating key,value pairs, so {"id", 5, "on", true} gives putInt("id", 5)
     * and putBoolean("on", true). An odd length shows a toast and returns an empty Bundle, and a
     * non-String key shows a toast and returns null. Values of any other type are silently
     * skipped.
     */
    public Bundle getBundle(Object[] args)
    {
        Bundle bundle = new Bundle();
        int len;
        if ((len = args.length) % 2 != 0)
        {
            Toast.show("参数格式为key,value");
        } else
        {
            for (int index = 0, size = len / 2; index < size; index++)
            {
                int keyIndex = index * 2;
                Object keyArg = args[keyIndex];
                Object value = args[keyIndex + 1];
                if (!(keyArg instanceof String))
                {
                    Toast.show("参数key类型不对");
                    return null;
                }
                String key = (String) keyArg;
                if (value instanceof String)
                {
                    bundle.putString(key, (String) value);
                } else if (value instanceof Integer)
                {
                    bundle.putInt(key, (int) value);
                } else if (value instanceof Boolean)
                {
                    bundle.putBoolean(key, (boolean) value);
                } else if (value instanceof Parcelable)
                {
                    bundle.putParcelable(key, (Parcelable) value);
                } else if (value instanceof Long)
                {
                    bundle.putLong(key, (long) value);
                } else if (value instanceof ArrayList)
                {
                    bundle.putParcelableArrayList(key, (ArrayList) value);
                }
            }
        }
        return bundle;
    }

    public int getFrgmentStackSize()
    {
        return mFragmentStack.size();
    }

    /**
     * Returns false when at most one fragment is stacked, leaving the back press to the caller.
     * Otherwise it pops the manager's back stack, shows the fragment below, and drops the top
     * fragment from both structures. If the top fragment was opened with a request code, its
     * resultCode and result go to the shown fragment.
     */
    protected final boolean onBackStackFragment()
    {
        if (mFragmentStack.size() > 1)
        {
            mFManager.popBackStack();
            // With stack [A, B], resumeFragment is A (size - 2) and backFragment is B (size - 1).
            NoFragment resumeFragment = mFragmentStack.get(mFragmentStack.size() - 2);
            FragmentTransaction ft = mFManager.beginTransaction();
            ft.show(resumeFragment);
            ft.commit();
            NoFragment backFragment = mFragmentStack
                    .get(mFragmentStack.size() - 1);
            // Called by hand, matching the manual onPause and onStop calls made when a sticky
            // fragment was hidden in openFragment.
            resumeFragment.onResume();
            FragmentStackEntity entity = mFragmentEntityMap
                    .get(backFragment);
            mFragmentStack.remove(backFragment);
            mFragmentEntityMap.remove(backFragment);
            if (entity.requestCode != REQUEST_CODE_INVALID)
            {
                // 需要返回数据
                resumeFragment.onFragmentResult(entity.requestCode, entity.resultCode,
                        entity.result);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mFManager = getSupportFragmentManager();
    }

    public final <T extends NoFragment> void openFragment(T fragment)
    {
        openFragment(fragment, true);
    }

    /**
     * Does nothing when ButtonUtils reports a fast double click. Animations are set only when a
     * fragment is already stacked, so the first fragment appears without a transition.
     */
    protected final <T extends NoFragment> void openFragment(T currentFrag, T nextFrag,
                                                             boolean isSticky, int requestCode)
    {
        if (ButtonUtils.isFastDoubleClick())
        {
            return;
        }
        FragmentTransaction ft = mFManager.beginTransaction();
        if (mFragmentStack.size() > 0)
        {// 设置动画
            ft.setCustomAnimations(enterAnimation(), exitAnimation(), popEnterAnimation(),
                    popExitAnimation());
        }
        // A sticky current fragment is hidden and kept, with its pause and stop callbacks invoked
        // by hand. A non-sticky one is removed at once with commitNow, and a fresh transaction is
        // begun because a committed transaction cannot be committed again.
        if (currentFrag != null)
        {
            FragmentStackEntity entity = mFragmentEntityMap.get(currentFrag);
            if (entity != null)
            {
                if (entity.isSticky)
                {
                    currentFrag.onPause();
                    currentFrag.onStop();
                    ft.hide(currentFrag);
                } else
                {
                    ft.remove(currentFrag);
                    ft.commitNow();
                    ft = mFManager.beginTransaction();
                    mFragmentEntityMap.remove(currentFrag);
                    mFragmentStack.remove(currentFrag);
                }
            }
        }
        // 每个打开的fragment使用不同的tag
        String tag = nextFrag.getClass().getSimpleName() +
                mAtomicInteger.incrementAndGet();

        // For a class named Foo opened when the counter reaches 3, the tag and back-stack name are
        // both Foo3.
        ft.add(fragmentLayoutId(), nextFrag, tag);
        ft.addToBackStack(tag);
        ft.commit();
        // The same entity object goes to the fragment and to mFragmentEntityMap;
        // onBackStackFragment later reads requestCode, resultCode and result from the map entry.
        FragmentStackEntity entity = new FragmentStackEntity();
        entity.isSticky = isSticky;
        entity.requestCode = requestCode;
        nextFrag.setStackEntity(entity);
        mFragmentEntityMap.put(nextFrag, entity);
        mFragmentStack.add(nextFrag);
    }

    public final <T extends NoFragment> void openFragment(T fragment, boolean isSticky)
    {
        openFragment(null, fragment, isSticky, REQUEST_CODE_INVALID);
    }

    public final <T extends NoFragment> void openFragment(Class<T> fragmentClass)
    {
        openFragment(fragmentClass, true);
    }

    /**
     * Creates the fragment with its no-arg constructor; any exception from creating or opening it
     * is printed and swallowed, and nothing is opened.
     */
    public final <T extends NoFragment> void openFragment(Class<T> fragmentClass,
            boolean isSticky)
    {
        try
        {
            openFragment(null, fragmentClass.newInstance(), isSticky,
                    REQUEST_CODE_INVALID);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Calling with no extra arguments passes an empty array rather than null, so it still takes
     * the bundle path with an empty Bundle. Only an explicit null falls back to the sticky
     * class-only overload.
     */
    public void openFragment(Class fragmentClass, Object... args)
    {
        if (args != null)
        {
            openFragment(fragment(fragmentClass, getBundle(args)));
        } else
        {
            openFragment(fragmentClass);
        }
    }

    /**
     * Same split as openFragment(Class, Object...), but the fragment opens sticky and carries the
     * request code.
     */
    public void openFragmentForResult(int requestCode, Class fragmentClass, Object... args)
    {
        if (args != null)
        {
            openFragmentForResult(fragment(fragmentClass, getBundle(args)), requestCode);
        } else
        {
            openFragmentForResult(fragmentClass, requestCode);
        }
    }

    /**
     * Only -1 is rejected; zero and other negative codes are accepted.
     */
    public final <T extends NoFragment> void openFragmentForResult(T fragment, int requestCode)
    {
        if (requestCode == REQUEST_CODE_INVALID)
        {
            throw new IllegalArgumentException("The requestCode must be positive integer.");
        }
        openFragment(null, fragment, true, requestCode);
    }

    /**
     * The code is checked before instantiation, so an invalid code throws even if the class could
     * not be created.
     */
    public final <T extends NoFragment> void openFragmentForResult(Class<T> fragmentClass,
            int requestCode)
    {
        if (requestCode == REQUEST_CODE_INVALID)
        {
            throw new IllegalArgumentException("The requestCode must be positive integer.");
        }
        try
        {
            openFragment(null, fragmentClass.newInstance(), true, requestCode);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
