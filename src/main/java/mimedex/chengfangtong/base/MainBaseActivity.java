package mimedex.chengfangtong.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.BottomLayoutTextView;

/**
 * 主界面fragment容器activity基类(用于主界面保留fragment状态,切换fragment)
 */
public class MainBaseActivity extends AutoLayoutActivity implements BottomLayoutTextView.onCheckChangedListener
{
	/**
	 * Tabs in display order; position i belongs to tab number i+1. Set by initView, which must run
	 * before onTabClick, unChooseAll or onDestroy touch it.
	 */
	protected List<BottomLayoutTextView> tapList;

	/**
	 * Filled by subclasses in tab order; entry i is shown for tab i+1 and added with tag "i+1".
	 */
	protected List<Fragment> fragments=new ArrayList<>();

	/**
	 * 1-based number of the selected tab, -1 until the first onTabClick.
	 */
	protected int currentPageIndex=-1;

	/**
	 * Fixed four slots indexed by tab number minus 1, set once that tab's fragment has been added
	 * to the container.
	 */
	protected boolean[] isFragmentsAdded={false,false,false,false};

	//是否查看消息
	protected boolean isMessage=true;

	//未读消息总数
	protected int msgCount;

	/**
	 * Stays true for two seconds after a first back press; a second press in that window closes
	 * the activity.
	 */
	private boolean backPressedToExitOnce=false;// 询问是否返回的标识位

	/**
	 * 初始化底部按钮容器及数据
	 * @param tapList 按钮容器
	 * @param resources 底部按钮名称
	 * @param drawables 按钮图标
	 */
	protected void initView(List<BottomLayoutTextView> tapList,String[] resources, Drawable[] drawables)
	{
		this.tapList=tapList;
		setBottomTextAndDrawable(tapList,resources,drawables);
		setBottomTextListener(tapList);
	}

	// ========================DIYFragmentManager==================

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		currentPageIndex=savedInstanceState.getInt("currentIndex");
		isFragmentsAdded=savedInstanceState.getBooleanArray("isFragmentsAdded");
		for(int i=0;i<fragments.size();i++)
		{
			// Slot i was added with tag "i+1", so a fragment the manager re-created under that tag
			// replaces the list entry, and later show and hide calls act on the instance that is
			// really in the container.
			Fragment f=getSupportFragmentManager().findFragmentByTag(String.valueOf(i+1));
			if(f!=null)
			{
				fragments.set(i,f);
			}
		}
		if(fragments!=null&&fragments.size()>0)
		{
			// Re-selecting the saved tab runs the normal switch path so the restored page is shown
			// again.
			onTabClick(currentPageIndex);
		}
	}

	protected void onTabClick(int clickIndex)
	{
		unChooseAll();
		currentPageIndex=clickIndex;
		// The index is set before the tab is checked because onCheckChanged reads
		// currentPageIndex, not the view it is given, to choose the fragment. For clickIndex 2
		// this checks tapList[1] and shows fragments[1].
		tapList.get(currentPageIndex-1).setChecked(true);
	}

	/**
	 * 设置底部按钮图标和名称
	 */
	protected void setBottomTextAndDrawable(List<BottomLayoutTextView> bottomTextViews,String[] text, Drawable[] drawables)
	{
		for(int i=0;i<bottomTextViews.size();i++)
		{
			// Texts and icons are read in parallel with the tabs, so both arrays need at least as
			// many entries as there are tabs; the icon goes in the top slot, above the text.
			bottomTextViews.get(i).setText(text[i]);
			bottomTextViews.get(i).setCompoundDrawablesWithIntrinsicBounds(null, drawables[i], null, null);
		}
	}
	/**
	 * 设置底部按钮的监听器
	 */
	protected void setBottomTextListener(List<BottomLayoutTextView> bottomTextViews)
	{
		for(BottomLayoutTextView btv : bottomTextViews)
		{
			btv.setOnCheckChangedListener(this);
		}
	}

	/**
	 * 取消底部按钮的全部高亮
	 */
	protected void unChooseAll()
	{
		for(BottomLayoutTextView btv : tapList)
		{
			btv.setChecked(false);
		}
	}

	/**
	 * 根据下标显示对应的fragment
	 */
	protected void showFragmentAtIndex(int index,Fragment fragment)
	{
		android.support.v4.app.FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
		// A slot's first show adds the passed fragment with its tab number as tag; later shows use
		// the list entry. For index 3 the first call adds with tag "3" and sets
		// isFragmentsAdded[2].
		if(!isFragmentsAdded[index-1])
		{
			// commitAllowingStateLoss lets the switch go through even after the state has been
			// saved, at the cost that this change may not be restored.
			transaction.add(R.id.frag_container, fragment, String.valueOf(index)).show(fragment).commitAllowingStateLoss();
			isFragmentsAdded[index-1]=true;
		}else{
			transaction.show(fragments.get(index-1)).commitAllowingStateLoss();
		}
	}

	/**
	 * 关闭全部Fragment
	 */
	protected void hideAllFragments()
	{
		if(fragments.size()>0)
		{
			for(Fragment frag : fragments)
			{
				// Each fragment is hidden in its own transaction.
				getSupportFragmentManager().beginTransaction().hide(frag).commitAllowingStateLoss();
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Read back in onRestoreInstanceState under the same keys.
		outState.putInt("currentIndex", currentPageIndex);
		outState.putBooleanArray("isFragmentsAdded",isFragmentsAdded);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// tapList must still be set here, as this loop runs after the superclass teardown.
		for(BottomLayoutTextView btv : tapList)
		{
			btv.removeCallback();
		}
	}

	/**
	 * Only a tab becoming checked switches the page; the unchecks from unChooseAll fall through.
	 */
	@Override
	public void onCheckChanged(boolean isvChecked, View v)
	{
		//监听Tab选中状态，改变Fragment显示
		if(isvChecked)
		{
			hideAllFragments();
			showFragmentAtIndex(currentPageIndex,fragments.get(currentPageIndex-1));
		}
	}

	@Override
	public void onBackPressed()
	{
		if(backPressedToExitOnce)
		{
			super.onBackPressed();
		}else {
			// The first press only arms the flag and shows the hint.
			this.backPressedToExitOnce = true;
			Toast.makeText(app, "再按一次退出", Toast.LENGTH_SHORT).show();
			// 利用handler延迟发送更改状态信息
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					// Runs 2000 ms later, so a press after that counts as a first press again.
					backPressedToExitOnce = false;
				}
			}, 2000);
		}
	}

	//=======================================================


    /**
     * 是否已经加载过该页面
     */
    public boolean isLoad(int loadType)
    {
        // Reads the flag at loadType as given, without the minus-one shift used elsewhere.
        return isFragmentsAdded[loadType];
    }
}
