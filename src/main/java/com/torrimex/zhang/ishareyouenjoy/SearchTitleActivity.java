/*
 * A search screen that filters chapter titles or paragraph text, within one book or across all
 * books, and opens the reader at the chosen result. onCreate has ReaderApplication fill the shared
 * static lists in Const, wires the views, loads a banner ad, calls init() and then applies theme
 * colours. init() picks the two SearchAdapter instances by search scope and registers every
 * listener. Typing, the keyboard search action and the segmented toggle all pass the converted
 * query to the active adapter's searchList. A tap resolves a book index and a chapter index,
 * writes reading state into Const, and passes a BookShelfBean to ReadBookActivity through
 * BitIntentDataManager.
 */
package com.torrimex.zhang.ishareyouenjoy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.info.hoang8f.android.segmented.SegmentedGroup;
import com.me.kareluo.custom.toolbar.TitleToolbar;
import com.torrimex.zhang.basemvplib.BitIntentDataManager;
import com.torrimex.zhang.reader.bean.BookInfoBean;
import com.torrimex.zhang.reader.bean.BookShelfBean;
import com.torrimex.zhang.reader.manager.SettingManager;
import com.torrimex.zhang.reader.view.activity.ReadBookActivity;
import com.torrimex.zhang.worldfamous.R;
import com.torrimex.zhang.worldfamous.ReaderApplication;
import com.zqc.opencc.android.lib.ChineseConverter;

/**
 * Implements RadioGroup.OnCheckedChangeListener so that the segmented search-type group can report
 * toggles straight to onCheckedChanged on this activity.
 */
public class SearchTitleActivity extends AppCompatActivity  implements RadioGroup.OnCheckedChangeListener{
	private EditText searchBoxEditText;
	private RadioButton lawNameOptionRadioButton;
	private RadioButton lawItemOptionRadioButton;
	private ListView listview;
	/**
	 * Request code that onActivityResult compares against.
	 */
	private  int Addition = 1;
	private RelativeLayout searchRelativeLayout;
	private RelativeLayout searchBoxRelativeLayout;
	private RelativeLayout searchTypeChoiceRelativeLayout;
	private SegmentedGroup searchTypeOptionSegmentedGroup;

	private RelativeLayout bannerAdViewRelativeLayout;
	private AdView mAdView;
	private ImageView searchBoxTextDeleteImageView;
	private TitleToolbar toolbar;
	/**
	 * Holds the scope in effect when the activity was created. onResume compares it with
	 * Const.currentSearchScope and calls init() again only when the two differ.
	 */
	private int previousSearchScope = Const.currentSearchScope;
	/**
	 * The title adapter and the paragraph adapter are both created in init(). Every listener
	 * chooses between them by Const.currentSearchType.
	 */
	private SearchAdapter essayTitleAdapter;
	private SearchAdapter essayParagraphAdapter;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_title);

		// Assets are loaded only while Const.initializedAssets is false.
		if (!Const.initializedAssets) {
			ReaderApplication.loadAssets();
		}
		// The one-book scope also builds the all-book paragraph list, and the other scope builds
		// only the one-book lists. These calls must run before init(), which hands the Const lists
		// to the adapters.
		if (Const.currentSearchScope == Const.SEARCH_SCOPE_ONEBOOK) {
			ReaderApplication.createOneBookEssayTitleArrayList();
			ReaderApplication.createOneBookEssayFileNameArrayList();
			ReaderApplication.createOneBookEssayParagraphArrayList();
			ReaderApplication.createAllBookEssayParagraphArrayList();
		} else {
			ReaderApplication.createOneBookEssayTitleArrayList();
			ReaderApplication.createOneBookEssayFileNameArrayList();
			ReaderApplication.createOneBookEssayParagraphArrayList();
		}
		setRequestedOrientation(Const.currentScreenOrientationType);

		searchRelativeLayout = findViewById(R.id.searchRelativeLayout);
		searchBoxRelativeLayout = findViewById(R.id.searchBoxRelativeLayout);
		searchTypeChoiceRelativeLayout = findViewById(R.id.searchTypeChoiceRelativeLayout);

		searchTypeOptionSegmentedGroup = findViewById(R.id.searchTypeOptionSegmentedGroup);

		// The listener is registered before init() calls setChecked. A check change can therefore
		// already reach onCheckedChanged during init().
		searchTypeOptionSegmentedGroup.setOnCheckedChangeListener(this);
		lawNameOptionRadioButton = findViewById(R.id.lawNameOptionRadioButton);

		lawItemOptionRadioButton = findViewById(R.id.lawItemOptionRadioButton);

		toolbar = findViewById(R.id.searchTitleActivityToolbar);
		toolbar.setTitle("");

		setSupportActionBar(toolbar);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		toolbar.setTitle(ChineseConverter.convert(" 检索 ",Const.currentConversionType, getApplicationContext()));

		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationIcon(R.drawable.ic_action_arrow_back);
		ButterKnife.bind(this);

		// Pads and phones each use their own banner view from the layout.
		if (Const.currentDeviceIsPad) {
			mAdView = findViewById(R.id.searchActivityLargeBannerAdViewForPad);
		} else {
			mAdView = findViewById(R.id.searchActivityLargeBannerAdViewForPhone);
		}
		// The "collapsible" extra set to "bottom" is passed to the AdMob adapter with the request.
		Bundle extras = new Bundle();
		extras.putString("collapsible", "bottom");
		AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		mAdView.loadAd(adRequest);
		// The banner is shown once an ad loads and removed from the layout (GONE) if loading
		// fails.
		mAdView.setAdListener(new AdListener(){
			@Override
			public void onAdLoaded() {
				mAdView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdClosed() {
			}

			@Override
			public void onAdFailedToLoad(LoadAdError errorCode) {
				mAdView.setVisibility(View.GONE);
			}

			@Override
			public void onAdOpened() {
			}

		});

		// init() assigns listview, which the theme block below colours. It must therefore run
		// before that block.
		init();
		// On API 35 and up, clearing both light-appearance flags makes the status-bar and
		// navigation-bar icons draw in their light form.
		if ( Build.VERSION.SDK_INT  >=  Build.VERSION_CODES.VANILLA_ICE_CREAM )
		{

			WindowInsetsController controller = getWindow().getInsetsController();

			if (controller != null) {

				controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);

				controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
			}
		}
		// The night theme uses fixed dark greys. Other themes use Const.currentThemeColor for the
		// bars and toolbar, and the selected text background for the list.
		if (Const.currentThemeType == Const.NIGHT_THEME_TYPE) {
			getWindow().setStatusBarColor(0xff222222);
			getWindow().setNavigationBarColor(0xff222222);
			toolbar.setBackgroundColor(0xff222222);
			listview.setBackgroundColor(0xff222222);
			listview.setDivider(new ColorDrawable(Color.GRAY));
			listview.setDividerHeight(1);
			getWindow().getDecorView().setBackgroundColor(0xff222222);
			searchBoxRelativeLayout.setBackgroundColor(0xff222222);
			searchTypeChoiceRelativeLayout.setBackgroundColor(0xff333333);
			searchTypeOptionSegmentedGroup.setTintColor(0xff222222);
			mAdView.setBackgroundColor(0xff333333);
		} else {
			getWindow().setStatusBarColor(Const.currentThemeColor);
			getWindow().setNavigationBarColor(Const.currentThemeColor);
			toolbar.setBackgroundColor(Const.currentThemeColor);
			listview.setBackgroundColor(Const.textBackground[Const.currentTextBackgroudIndex]);
			listview.setDivider(new ColorDrawable(Color.GRAY));
			listview.setDividerHeight(1);
			getWindow().getDecorView().setBackgroundColor(Const.currentThemeColor);
			searchBoxRelativeLayout.setBackgroundColor(Const.currentThemeColor);
			searchTypeChoiceRelativeLayout.setBackgroundColor(0xffffffff);
			searchTypeOptionSegmentedGroup.setTintColor(Const.currentThemeColor);
			mAdView.setBackgroundColor(0xffffffff);
			// The second colour passed for unchecked segments is black for background indexes
			// above 9 and light grey for 9 or below.
			if (Const.currentTextBackgroudIndex > 9) {
				searchTypeOptionSegmentedGroup.setUnCheckedTintColor(Const.textBackground[Const.currentTextBackgroudIndex], Color.BLACK);
			} else {
				searchTypeOptionSegmentedGroup.setUnCheckedTintColor(Const.textBackground[Const.currentTextBackgroudIndex], Color.LTGRAY);
			}
		}



	}

    /**
     * Creates the adapters for the current scope, binds the search widgets, applies labels and
     * fonts, and registers the list, text and button listeners. onResume calls it again after a
     * scope change, which replaces both adapters.
     */
    void init(){

		// The one-book scope filters the oneBook title and paragraph lists, and any other scope
		// filters the allBook lists.
		if (Const.currentSearchScope == Const.SEARCH_SCOPE_ONEBOOK) {
			essayTitleAdapter = new SearchAdapter(Const.oneBookEssayTitleArrayList,this);
			essayParagraphAdapter =  new SearchAdapter(Const.oneBookEssayParagraphArrayList,this);
		} else {
			essayTitleAdapter = new SearchAdapter(Const.allBookEssayTitleArrayList,this);
			essayParagraphAdapter =  new SearchAdapter(Const.allBookEssayParagraphArrayList,this);
		}

		listview = findViewById(R.id.listview);
		searchBoxEditText = findViewById(R.id.et_searchtext_search);
		// listview, searchBoxEditText and the adapters are assigned before setChecked. setChecked
		// can fire onCheckedChanged, which uses all of them.
		if (Const.currentSearchType == Const.CHAPTER_NAME_TYPE_SEARCH_OPTION) {
			searchBoxEditText.setHint(ChineseConverter.convert("章节名称检索",Const.currentConversionType, getApplicationContext()));
			lawNameOptionRadioButton.setChecked(true);
		} else {
			searchBoxEditText.setHint(ChineseConverter.convert("章节内容检索",Const.currentConversionType, getApplicationContext()));
			lawItemOptionRadioButton.setChecked(true);

		}
		lawNameOptionRadioButton.setText(ChineseConverter.convert("章节名称检索 ",Const.currentConversionType, getApplicationContext())) ;
		lawItemOptionRadioButton.setText(ChineseConverter.convert("章节内容检索 ",Const.currentConversionType, getApplicationContext())) ;

		searchBoxEditText.setTypeface(Const.currentFontTypeFace,Const.currentFontTypeStyle);
		lawNameOptionRadioButton.setTypeface(Const.currentFontTypeFace,Const.currentFontTypeStyle);
		lawItemOptionRadioButton.setTypeface(Const.currentFontTypeFace,Const.currentFontTypeStyle);


		searchBoxTextDeleteImageView = findViewById(R.id.ib_searchtext_delete);


		// Text size is capped at 20 dip. A font size of 24 becomes 20, and 18 stays 18.
		if (Const.currentFontSize > 20) {
			searchBoxEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
			lawNameOptionRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
			lawItemOptionRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
		} else {
			searchBoxEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Const.currentFontSize);
			lawNameOptionRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Const.currentFontSize);
			lawItemOptionRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Const.currentFontSize);
		}

		// The adapter shown first follows the stored search type, and row 0 is marked checked.
		if (Const.currentSearchType == Const.CHAPTER_NAME_TYPE_SEARCH_OPTION) {
			listview.setAdapter(essayTitleAdapter);
			essayTitleAdapter.setItemChecked(0, true);
		} else {
			listview.setAdapter(essayParagraphAdapter);
			essayParagraphAdapter.setItemChecked(0, true);
		}

		// A long press shares the pressed row's text as plain text through the system chooser.
		this.listview.setOnItemLongClickListener(new    AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
			   // The text is read from the row view's essayParagraphTextView, so rows from both
			   // adapters must contain that id.
			   String selectedParagraph = ((TextView)view.findViewById(R.id.essayParagraphTextView)).getText().toString();
				if (Const.currentSearchType == Const.CHAPTER_NAME_TYPE_SEARCH_OPTION) {
					essayTitleAdapter.setItemChecked(position, true);
				} else {
					essayParagraphAdapter.setItemChecked(position, true);
				}


				android.content.Intent shareIntent = new android.content.Intent(android.content.Intent.ACTION_SEND);
				// A fixed trailer naming the app is appended. The whole text is then converted
				// with the current conversion type before it is sent.
				selectedParagraph += "\r\n\r\n《世界名著精选》APP" + "Google Play应用市场链接：" + "https://play.google.com/store/apps/details?id=com.torrimex.zhang.worldfamous";

				shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,ChineseConverter.convert("推荐《世界名著精选》安卓手机版本电子书",Const.currentConversionType, getApplicationContext()));
				shareIntent.putExtra(Intent.EXTRA_TEXT, ChineseConverter.convert(selectedParagraph,Const.currentConversionType, getApplicationContext()));
				shareIntent.setType("text/plain");
				startActivity(android.content.Intent.createChooser(shareIntent,ChineseConverter.convert("分享该诗文",Const.currentConversionType, getApplicationContext())));

				// Returning true consumes the long press, so the tap handler below does not also
				// run for it.
				return true;
			}
		});

		this.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				String selectedParagraph = ((TextView)view.findViewById(R.id.essayParagraphTextView)).getText().toString();
				TextParagraph selectedParagraphObject;
				// Takes the TextParagraph at the tapped position from whichever adapter the
				// current search type selects.
				if (Const.currentSearchType == Const.CHAPTER_NAME_TYPE_SEARCH_OPTION) {
					essayTitleAdapter.setItemChecked(position, true);
					selectedParagraphObject = (TextParagraph) essayTitleAdapter.getItem(position);
				} else {
					essayParagraphAdapter.setItemChecked(position, true);
					selectedParagraphObject = (TextParagraph) essayParagraphAdapter.getItem(position);
				}




				// In title search, getIndex() is the book index into the per-book title and file
				// lists, and getOffset() is the chapter index within that book.
				if (Const.currentSearchType == Const.CHAPTER_NAME_TYPE_SEARCH_OPTION) {
					Const.singleBookEssayTitleNameArrayList = Const.bookEssayTitleNameArrayList.get(selectedParagraphObject.getIndex());

					Const.singleBookEssayFileNameArrayList = Const.bookEssayFileNameArrayList.get(selectedParagraphObject.getIndex());

					// currentReadingFileName drops every comma. The fileName read just below keeps
					// the raw entry.
					Const.currentReadingFileName = Const.singleBookEssayFileNameArrayList.get(selectedParagraphObject.getOffset()).replace(",", "");
					Const.currentEssayIndex = selectedParagraphObject.getOffset();
					String fileName = Const.singleBookEssayFileNameArrayList.get(selectedParagraphObject.getOffset());

					// The progress key is the last path segment without ".txt". For example,
					// "a/b/Ch1.txt" gives "Ch1", which is looked up in SettingManager to restore
					// the page.
					String pathSegments[] = fileName.split("/");
					int count = pathSegments.length;
					String newFileName = pathSegments[count - 1];

					String title = newFileName.replace(".txt", "");
					BookShelfBean bookShelfBean = new BookShelfBean();

					bookShelfBean.setChapterListSize(Const.singleBookEssayFileNameArrayList.size());
					bookShelfBean.setDurChapter(selectedParagraphObject.getOffset());
					bookShelfBean.setHasUpdate(true);
					bookShelfBean.setDurChapterPage(SettingManager.getInstance().getReadProgress(title));

					int offset = bookShelfBean.getDurChapterPage();
					// Group 3, the "loc_book" tag and allowUpdate false are fixed values on both
					// open paths.
					bookShelfBean.setGroup(3);
					bookShelfBean.setTag("loc_book");
					bookShelfBean.setNoteUrl(Const.currentReadingFileName);
					bookShelfBean.setAllowUpdate(false);


					BookInfoBean bookInfoBean = bookShelfBean.getBookInfoBean();

					// Parses the display name from the book name entry. For "《Title》作者Name.txt",
					// the text after the last '.' is dropped (only when the dot is past index 0),
					// the author is "作者Name" including the marker, and the name is "Title" taken
					// between the first 《 and 》. Without both brackets the whole remaining string
					// becomes the name.
					String bookName = Const.bookChineseNameList[selectedParagraphObject.getIndex()];
					//去掉扩展名

					int pos = Const.bookChineseNameList[selectedParagraphObject.getIndex()].lastIndexOf(".");
					if (pos > 0) {
						bookName = bookName.substring(0, pos);
					}

					int authorPos = bookName.indexOf("作者");

					if (authorPos != -1) {
						bookInfoBean.setAuthor(bookName.substring(authorPos));
						bookName = bookName.substring(0, authorPos).trim();
					} else {

						bookInfoBean.setAuthor("");
					}

					int firstBracketPos = bookName.indexOf("《");
					int lastBracketPos = bookName.indexOf("》");

					if ((firstBracketPos != -1) && (lastBracketPos != -1)) {

						bookInfoBean.setName(bookName.substring(firstBracketPos + 1, lastBracketPos));
					} else {

						bookInfoBean.setName(bookName);
					}

					bookInfoBean.setCoverUrl("");
					bookInfoBean.setNoteUrl(Const.currentReadingFileName);
					bookInfoBean.setTag("loc_book");
					bookInfoBean.setOrigin(getString(R.string.local));


					//跳转到阅读页

				   Intent intent = new Intent(SearchTitleActivity.this, ReadBookActivity.class);

					intent.putExtra("openFrom", 1);

					// The key is "book" plus the current milliseconds. The intent carries only
					// this key, and the cloned bean is stored under it in BitIntentDataManager.
					String key = "book" + String.valueOf(System.currentTimeMillis());
					intent.putExtra("bookKey", key);
					BitIntentDataManager.getInstance().putData(key, bookShelfBean.clone());
					startActivity(intent);


					// Ends title handling so that the content-search resolution below runs only
					// for paragraph results.
					return;
				}

				// In content search, the paragraph's getIndex() selects an entry in the scope's
				// file-name list. That entry's getIndex() and getOffset() give the book and
				// chapter, and the paragraph's own offset is saved so the reader can locate the
				// match.
				int bookIndex;
				int chapterIndex;
				if (Const.currentSearchScope == Const.SEARCH_SCOPE_ONEBOOK) {
					bookIndex = Const.oneBookEssayFileNameArrayList.get(selectedParagraphObject.getIndex()).getIndex();
					chapterIndex = Const.oneBookEssayFileNameArrayList.get(selectedParagraphObject.getIndex()).getOffset();
					Const.currentSearchTextLocationOffset = selectedParagraphObject.getOffset();
				} else {
					bookIndex = Const.allBookEssayFileNameArrayList.get(selectedParagraphObject.getIndex()).getIndex();
					chapterIndex = Const.allBookEssayFileNameArrayList.get(selectedParagraphObject.getIndex()).getOffset();
					Const.currentSearchTextLocationOffset = selectedParagraphObject.getOffset();
				}


				// From here the steps match the title path, using bookIndex and chapterIndex in
				// place of the paragraph's own index and offset.
				Const.singleBookEssayTitleNameArrayList = Const.bookEssayTitleNameArrayList.get(bookIndex);

				Const.singleBookEssayFileNameArrayList = Const.bookEssayFileNameArrayList.get(bookIndex);

				Const.currentReadingFileName = Const.singleBookEssayFileNameArrayList.get(chapterIndex).replace(",", "");
				Const.currentEssayIndex = chapterIndex;
				String fileName = Const.singleBookEssayFileNameArrayList.get(chapterIndex);

				String pathSegments[] = fileName.split("/");
				int count = pathSegments.length;
				String newFileName = pathSegments[count - 1];

				String title = newFileName.replace(".txt", "");
				BookShelfBean bookShelfBean = new BookShelfBean();

				bookShelfBean.setChapterListSize(Const.singleBookEssayFileNameArrayList.size());
				bookShelfBean.setDurChapter(chapterIndex);
				bookShelfBean.setHasUpdate(true);
				bookShelfBean.setDurChapterPage(SettingManager.getInstance().getReadProgress(title));

				int offset = bookShelfBean.getDurChapterPage();
				bookShelfBean.setGroup(3);
				bookShelfBean.setTag("loc_book");
				bookShelfBean.setNoteUrl(Const.currentReadingFileName);
				bookShelfBean.setAllowUpdate(false);


				BookInfoBean bookInfoBean = bookShelfBean.getBookInfoBean();

				// Same name, author and bracket parsing as in the title path.
				String bookName = Const.bookChineseNameList[bookIndex];
				//去掉扩展名

				int pos = Const.bookChineseNameList[bookIndex].lastIndexOf(".");
				if (pos > 0) {
					bookName = bookName.substring(0, pos);
				}

				int authorPos = bookName.indexOf("作者");

				if (authorPos != -1) {
					bookInfoBean.setAuthor(bookName.substring(authorPos));
					bookName = bookName.substring(0, authorPos).trim();
				} else {

					bookInfoBean.setAuthor("");
				}

				int firstBracketPos = bookName.indexOf("《");
				int lastBracketPos = bookName.indexOf("》");

				if ((firstBracketPos != -1) && (lastBracketPos != -1)) {

					bookInfoBean.setName(bookName.substring(firstBracketPos + 1, lastBracketPos));
				} else {

					bookInfoBean.setName(bookName);
				}

				bookInfoBean.setCoverUrl("");
				bookInfoBean.setNoteUrl(Const.currentReadingFileName);
				bookInfoBean.setTag("loc_book");
				bookInfoBean.setOrigin(getString(R.string.local));


				//跳转到阅读页

				Intent intent = new Intent(SearchTitleActivity.this, ReadBookActivity.class);

				intent.putExtra("openFrom", 1);

				String key = "book" + String.valueOf(System.currentTimeMillis());
				intent.putExtra("bookKey", key);
				BitIntentDataManager.getInstance().putData(key, bookShelfBean.clone());
				startActivity(intent);


			}
		});

		// The delete icon is shown only while the box holds text. Every edit refilters the active
		// adapter with the untrimmed text.
		searchBoxEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length() > 0) {

					searchBoxTextDeleteImageView.setVisibility(View.VISIBLE);

				} else {

					searchBoxTextDeleteImageView.setVisibility(View.GONE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String value = s.toString();
				 // The adapter is set again before filtering, so the list shows the adapter for
				 // the current search type. Row 0 is re-checked after each filter.
				 if (Const.currentSearchType == Const.CHAPTER_NAME_TYPE_SEARCH_OPTION) {
					 listview.setAdapter(essayTitleAdapter);
					 essayTitleAdapter.searchList(ChineseConverter.convert(value,Const.currentConversionType, getApplicationContext()));
					 essayTitleAdapter.setItemChecked(0,true);
					 essayTitleAdapter.notifyDataSetChanged();
				} else {
					 listview.setAdapter(essayParagraphAdapter);
					 essayParagraphAdapter.searchList(ChineseConverter.convert(value,Const.currentConversionType, getApplicationContext()));
					 essayParagraphAdapter.setItemChecked(0,true);
					 essayParagraphAdapter.notifyDataSetChanged();
				}
			}
		});


		// Handles both the IME search action and a hardware Enter key. The event is null for plain
		// IME actions, hence the null check before reading its key code.
		searchBoxEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH
						|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
				) {
					// 點選搜尋按鈕事件內容...
					// 取得輸入的字
					String value = searchBoxEditText.getText().toString().trim();

					// Unlike the text watcher, this path trims the query before converting and
					// filtering it.
					if (Const.currentSearchType == Const.CHAPTER_NAME_TYPE_SEARCH_OPTION) {
						listview.setAdapter(essayTitleAdapter);
						essayTitleAdapter.searchList(ChineseConverter.convert(value,Const.currentConversionType, getApplicationContext()));
						essayTitleAdapter.setItemChecked(0, true);
						essayTitleAdapter.notifyDataSetChanged();
					} else {
						listview.setAdapter(essayParagraphAdapter);
						essayParagraphAdapter.searchList(ChineseConverter.convert(value,Const.currentConversionType, getApplicationContext()));
						essayParagraphAdapter.setItemChecked(0, true);
						essayParagraphAdapter.notifyDataSetChanged();
					}

					// Returning true consumes the action. Any other action returns false and is
					// left to default handling.
					return true;
				}
				return false;
			}
		});

		// Clearing the box triggers the text watcher, which hides this icon and refilters with an
		// empty query.
		searchBoxTextDeleteImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				searchBoxEditText.setText("");
			}
		});
    }


	/**
	 * Reapplies title, hints, labels, fonts and colours from Const, since those settings may have
	 * changed while another activity was in front.
	 */
	@Override
    public void onResume(){
		super.onResume();
		toolbar.setTitle(ChineseConverter.convert(" 检索 ",Const.currentConversionType, getApplicationContext()));
		if (Const.currentSearchType == Const.CHAPTER_NAME_TYPE_SEARCH_OPTION) {
			searchBoxEditText.setHint(ChineseConverter.convert("章节名称检索 ",Const.currentConversionType, getApplicationContext()));
			lawNameOptionRadioButton.setChecked(true);
		} else {
			searchBoxEditText.setHint(ChineseConverter.convert("章节内容检索 ",Const.currentConversionType, getApplicationContext()));
			lawItemOptionRadioButton.setChecked(true);

		}
		lawNameOptionRadioButton.setText(ChineseConverter.convert("章节名称检索 ",Const.currentConversionType, getApplicationContext())) ;
		lawItemOptionRadioButton.setText(ChineseConverter.convert("章节内容检索 ",Const.currentConversionType, getApplicationContext())) ;

		if (Const.currentFontSize > 20) {
			searchBoxEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
			lawNameOptionRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
			lawItemOptionRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
		} else {
			searchBoxEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Const.currentFontSize);
			lawNameOptionRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Const.currentFontSize);
			lawItemOptionRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Const.currentFontSize);
		}
		searchBoxEditText.setTypeface(Const.currentFontTypeFace,Const.currentFontTypeStyle);
		lawNameOptionRadioButton.setTypeface(Const.currentFontTypeFace,Const.currentFontTypeStyle);
		lawItemOptionRadioButton.setTypeface(Const.currentFontTypeFace,Const.currentFontTypeStyle);

		if ( Build.VERSION.SDK_INT  >=  Build.VERSION_CODES.VANILLA_ICE_CREAM )
		{

			WindowInsetsController controller = getWindow().getInsetsController() ;

			if (controller != null){

				controller.setSystemBarsAppearance (0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);

				controller.setSystemBarsAppearance (0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
			}
		}
		if (Const.currentThemeType == Const.NIGHT_THEME_TYPE) {
			getWindow().setStatusBarColor(0xff222222);
			getWindow().setNavigationBarColor(0xff222222);
			toolbar.setBackgroundColor(0xff222222);
			listview.setBackgroundColor(0xff222222);
			listview.setDivider(new ColorDrawable(Color.GRAY));
			listview.setDividerHeight(1);
			getWindow().getDecorView().setBackgroundColor(0xff222222);
			searchBoxRelativeLayout.setBackgroundColor(0xff222222);
			searchTypeChoiceRelativeLayout.setBackgroundColor(0xff333333);

			searchTypeOptionSegmentedGroup.setTintColor(0xff222222);
			// On resume the night theme passes grey and dark grey for unchecked segments, which
			// differs from the onCreate night branch.
			searchTypeOptionSegmentedGroup.setUnCheckedTintColor(Color.GRAY, 0xff222222);

		} else {
			getWindow().setStatusBarColor(Const.currentThemeColor);
			getWindow().setNavigationBarColor(Const.currentThemeColor);
			toolbar.setBackgroundColor(Const.currentThemeColor);
			listview.setBackgroundColor(Const.textBackground[Const.currentTextBackgroudIndex]);
			listview.setDivider(new ColorDrawable(Color.GRAY));
			listview.setDividerHeight(1);
			getWindow().getDecorView().setBackgroundColor(Const.currentThemeColor);
			searchBoxRelativeLayout.setBackgroundColor(Const.currentThemeColor);
			searchTypeChoiceRelativeLayout.setBackgroundColor(0xffffffff);

			searchTypeOptionSegmentedGroup.setTintColor(Const.currentThemeColor);
			if (Const.currentTextBackgroudIndex > 9) {
				searchTypeOptionSegmentedGroup.setUnCheckedTintColor(Const.textBackground[Const.currentTextBackgroudIndex], Color.BLACK);
			} else {
				searchTypeOptionSegmentedGroup.setUnCheckedTintColor(Const.textBackground[Const.currentTextBackgroudIndex], Color.LTGRAY);
			}
		}

        // Adapters are rebuilt only when the search scope differs from the one last applied, and
        // then the stored scope is updated.
        if (previousSearchScope != Const.currentSearchScope) {
		   this.init();
		   previousSearchScope =  Const.currentSearchScope;
		}

		// Refreshes only the adapter for the current search type.
		if (Const.currentSearchType == Const.CHAPTER_NAME_TYPE_SEARCH_OPTION) {
			essayTitleAdapter.notifyDataSetChanged();
		} else {
			essayParagraphAdapter.notifyDataSetChanged();
		}
		setRequestedOrientation(Const.currentScreenOrientationType);

	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Up navigation behaves like back, and the settings item opens MoreActivity.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_settings:
                startActivity(new Intent(this, MoreActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    } @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_setting, menu);
        return true;
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity with the left-right slide animation and returns true, so the
        // default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
			overridePendingTransition(R.anim.left_right_in, R.anim.left_right_out);


            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request code Addition with RESULT_OK.
        if (requestCode == Addition && resultCode== RESULT_OK) {
            TextParagraph newTextParagraph = (TextParagraph)data.getParcelableExtra("TextParagraph");

        }
    }



	/**
	 * Switches the list to the chosen adapter, refilters it with the trimmed and converted box
	 * text, updates Const.currentSearchType, and stores that type in preferences. An id matching
	 * neither case still saves the current type unchanged.
	 */
	@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// 確認選擇結果
		        String value = searchBoxEditText.getText().toString().trim();
			switch (checkedId) {

			case R.id.lawItemOptionRadioButton:
				// 設定對應的內容
				searchBoxEditText.setHint(ChineseConverter.convert("章节内容检索 ",Const.currentConversionType, getApplicationContext()));
				listview.setAdapter(essayParagraphAdapter);
				essayParagraphAdapter.searchList(ChineseConverter.convert(value,Const.currentConversionType, getApplicationContext()));
				Const.currentSearchType = Const.CONTENT_ITEM_TYPE_SEARCH_OPTION;
                essayParagraphAdapter.notifyDataSetChanged();
				break;
			case R.id.lawNameOptionRadioButton:

				searchBoxEditText.setHint(ChineseConverter.convert("章节名称检索 ",Const.currentConversionType, getApplicationContext()));
				listview.setAdapter(essayTitleAdapter);
				essayTitleAdapter.searchList(ChineseConverter.convert(value,Const.currentConversionType, getApplicationContext()));
				Const.currentSearchType = Const.CHAPTER_NAME_TYPE_SEARCH_OPTION;
				essayTitleAdapter.notifyDataSetChanged();
				break;


			}
				// Saves the search type under "searchType". commit() writes synchronously, on
				// every toggle, including any toggle caused by setChecked in init().
				SharedPreferences settings = getSharedPreferences(Const.PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor  editor = settings.edit();
				editor.putInt("searchType", Const.currentSearchType);

				// Commit the edits!
				editor.commit();
		}

}
