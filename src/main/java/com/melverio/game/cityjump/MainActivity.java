/*
 * Runs a city-jumping game on an OpenGL surface and moves the player between a loading screen, a
 * cover menu, a help screen, the running game, a pause screen and a game-over screen. onCreate
 * builds a RelativeLayout that holds a GL2DView, then binds the loading view to it. changeView
 * binds whichever AbstractGame matches a ViewsType, and onTouchEvent sends touches to the button
 * array for that view. A Handler takes messages from the views: msg_setContent adds the username
 * field and the ad banner over the GL surface, and msg_game_over saves the best score and opens
 * game over. The textures, bitmap store, button manager and sound manager are made once here and
 * shared by every view.
 */
package com.melverio.game.cityjump;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.promo.AdInitializer;

import com.melverio.api.promptclient.util.ShareFileUtil;
import com.melverio.api.promptclient.util.ShareUtil;
import com.melverio.api.scoreclient.ui.HighScoresHelper;
import com.melverio.api.scoreclient.ui.OnSubmitListener;
import com.melverio.api.scoreclient.widget.UsernameEdit;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.global.AchivsMng;
import com.melverio.game.cityjump.global.AdController;
import com.melverio.game.cityjump.global.Sounds;
import com.melverio.game.cityjump.sprite.MultiScore;
import com.melverio.game.cityjump.views.ViewsType;
import com.melverio.game.global.Constants;
import com.melverio.game.global.GlobalSession;
import com.melverio.game.opengl.AbstractGame;
import com.melverio.game.opengl.BitmapStore;
import com.melverio.game.opengl.GL2DView;
import com.melverio.game.opengl.basic.Button;
import com.melverio.game.opengl.basic.ButtonMng;
import com.melverio.game.sound.SoundFactory;
import com.melverio.game.sound.SoundManager;
import com.melverio.game.sound.SoundType;
import com.google.ads.AdManager;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.galvolix.android.api.UAInterface;
import com.dornelio.DorneLio;

/**
 * OnSubmit is the callback that HighScoresHelper.submitHighScore calls once a score has been
 * submitted from the game-over screen.
 */
public class MainActivity extends Activity implements OnSubmitListener {

    /**
     * Holds the current round and is replaced by a new Game on each startGame. It stays null until
     * the first start, so every method that reads it assumes a round has begun.
     */
    private Game _viewGame;

    private GL2DView glView;

    /**
     * The first view bound to the GL surface, built in init with the shared textures and _handler.
     */
    private GameLoading _loading;

    /**
     * Set only by changeView, init and initGameViewImpl. It picks which button array onTouchEvent
     * uses and what the back key does.
     */
    private ViewsType _currentView;

    private ButtonMng _btnMng;

    /**
     * Static so that the static playSound can reach it. It is null until the end of onCreate, and
     * playSound checks for that.
     */
    private static SoundManager _soundMng;

    private GLTextures textures;

    /**
     * The single pause button shown during play, created on the first startGame.
     */
    private Button _btnsGame;

    private BitmapStore _bmpStore;

    /**
     * Cover touches are ignored until initCoverView has built the cover buttons and set this to
     * true.
     */
    private boolean _coverComplete;

    /**
     * True when help opens on the way into a game rather than from the help button, and passed to
     * HelpActivity.endActivity.
     */
    private boolean _helpForward;

    /**
     * Sizes _btnsCover. Slot 5 holds whichever of the two task buttons is active at the time.
     */
    private static int _btnCoverNum = 6;

    private static int _btnOverNum = 4;

    private static int _btnStopNum = 3;

    private Button[] _btnsCover;

    private Button[] _btnsOver;

    private Button[] _btnsStop;

    private Button _btnMusic;

    /**
     * Only one of these two sits in _btnsCover[5] at a time: L while the task panel is shown, R
     * while it is hidden.
     */
    private Button _btnCoverTaskR;
    private Button _btnCoverTaskL;

    private AchivsMng _achivsMng;
    /**
     * Both use the same position on the game-over board. _btnsOver[0] holds the submit button
     * (_btnOver24hs) until OnSubmit swaps in the score button.
     */
    private Button _btnOverScore;
    private Button _btnOver24hs;

    private UsernameEdit _usernameEdit;

    private MultiScore _multiScore;

    public Button getBtnMusic() {
        return _btnMusic;
    }

    private RelativeLayout _relativeLayoutParent;
    private FrameLayout.LayoutParams _layoutParasParent;

    /**
     * Builds the root layout at the full display size and marks a small screen when the shorter
     * side is at most 480 pixels; 480x800 counts as small and 720x1280 does not. The density is
     * stored so that setlayout can turn pixel heights into text sizes.
     */
    private void initContentView() {
        _relativeLayoutParent = new RelativeLayout(this);
        Display display = getWindowManager().getDefaultDisplay();
        if (Math.min(display.getWidth(), display.getHeight()) <= 480) {
            Constants.SMALL_SCREEN = true;
        } else {
            Constants.SMALL_SCREEN = false;
        }

        _layoutParasParent = new FrameLayout.LayoutParams(
                display.getWidth(), display.getHeight());
        _relativeLayoutParent.setLayoutParams(_layoutParasParent);
        setContentView(_relativeLayoutParent);

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        _density = outMetrics.density;
    }

    private float _density;

    /**
     * Runs from the msg_setContent message once the cover exists. It places an invisible username
     * field over the game-over score board that the GL view draws, plus the ad banner. Board size
     * and position are scaled from logical to actual screen pixels so the native widgets line up
     * with the GL drawing.
     */
    private void setlayout() {
        float scale = Constants.ACTUAL_SCREEN_WIDTH / Constants.SCREEN_WIDTH;
        // texture 181 is the game over score board
        float bg_real_height = textures.getGLTexture(181).height * scale;
        float bg_real_width = textures.getGLTexture(181).width * scale;

        // Resizes the root from the raw display size to the actual game area held in Constants.
        _layoutParasParent.height = (int) Constants.ACTUAL_SCREEN_HEIGHT;
        _layoutParasParent.width = (int) Constants.ACTUAL_SCREEN_WIDTH;
        _relativeLayoutParent.setLayoutParams(_layoutParasParent);

        // set username
        RelativeLayout relativeLayout = new RelativeLayout(this);

        RelativeLayout.LayoutParams bgLp = new RelativeLayout.LayoutParams((int) bg_real_width, (int) bg_real_height);
        // Centres the board horizontally: a 450-pixel board on a 720-pixel-wide screen gets a
        // 135-pixel left margin.
        bgLp.leftMargin = (int) ((Constants.ACTUAL_SCREEN_WIDTH - bgLp.width) / 2f);
        // Converts SCORE_BOARD_Y from design units into logical units and then actual pixels. This
        // matches the y that initOverBtns uses for the same board, so the widget sits over the
        // drawn board.
        bgLp.bottomMargin = (int) (Constants.SCORE_BOARD_Y * Constants.SCREEN_HEIGHT / Constants.DESIGNED_SCREEN_HEIGHT * scale);
        bgLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        _relativeLayoutParent.addView(relativeLayout, bgLp);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/avgr65w.ttf");


        _usernameEdit = new UsernameEdit(this);
        // Size and offsets of the field are fractions of the board's scaled size, so the field
        // keeps its place on the board at any resolution.
        float height = 0.10135135f * bg_real_height;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) (0.4851752f * bg_real_width),
                (int) height);
        lp.leftMargin = (int) (0.39892185f * bg_real_width);
        lp.bottomMargin = (int) (0.7184685f * bg_real_height);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeLayout.addView(_usernameEdit, lp);
        _usernameEdit.setId(R.id.username_edit);
        _usernameEdit.setSingleLine(true);
        // Dividing by density turns the pixel height into density-independent units. A 48-pixel
        // field at density 2 gets 6-pixel vertical padding and a text size of 12, which is half
        // the field height.
        _usernameEdit.setPadding((int) (5 * scale), (int) (height / _density / 4),
                (int) (5 * scale), (int) (height / _density / 4));
        _usernameEdit.setTextSize(height / _density / 2);
        _usernameEdit.setGravity(Gravity.BOTTOM);
        _usernameEdit.setTextColor(Color.WHITE);
        _usernameEdit.setTypeface(typeface);
        _usernameEdit.setBackgroundColor(Color.TRANSPARENT);
        // Stays hidden until the game-over message makes it visible; removeUserNameedit hides it
        // again.
        _usernameEdit.setVisibility(View.GONE);

        // set ad
        AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        // The banner is added straight to the root, aligned bottom-centre. showAd and removeAd
        // find it by the ad_area id, so they only work after this method has run.
        _relativeLayoutParent.addView(adView);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adView.getLayoutParams();
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        params.bottomMargin = 0;
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        adView.setLayoutParams(params);
        adView.setId(R.id.ad_area);

        // The banner starts visible because the cover is the screen showing when this runs.
        showAd();
    }

    public ViewsType getCurrentView() {
        return _currentView;
    }

    public UsernameEdit getUserNameEdit() {
        return _usernameEdit;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The push and ad services are set up before super.onCreate, ahead of any layout work.
        UAInterface.initPush(this);
        AdManager.init(this);
        AdInitializer.init(this);
        super.onCreate(savedInstanceState);

        // The window feature and flags have to be requested before initContentView calls
        // setContentView, or Android rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        GlobalSession.init(this);
        // stream for volume level
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Order matters: initContentView creates the root that initGameViewImpl adds the GL view
        // to, and init creates the textures and loading view that initGameViewImpl binds.
        initContentView();

        init();
        initGameViewImpl();
        // The sound manager comes last. Any playSound call before this line is skipped by its null
        // check.
        _soundMng = SoundFactory.getInstance(this,
                Sounds.ALL_SOUNDS);

        DorneLio.register(this);
    }

    /**
     * Creates the shared texture set and bitmap store that the button manager, loading view and
     * score display all draw from. It also starts the view state at loading.
     */
    private void init() {
        _helpForward = false;
        _coverComplete = false;

        _bmpStore = new BitmapStore();
        textures = new GLTextures();
        _btnMng = new ButtonMng(textures, _bmpStore);

        _loading = new GameLoading(this, textures, _handler);

        _currentView = ViewsType.loading;
        _achivsMng = new AchivsMng(this);

        _multiScore = new MultiScore(textures, this);
    }

    public AchivsMng getAchivsMng() {
        return _achivsMng;
    }

    public MultiScore getMultiScore() {
        return _multiScore;
    }

    private GameCover _viewCover;

    /**
     * Views post messages here instead of calling the activity directly. The Handler is created
     * with the activity, so the messages are handled on that thread, where Android widgets may be
     * changed.
     */
    private Handler _handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case R.id.msg_game_over:
                    // Once the game is marked over, later game-over messages are ignored. The best
                    // score is saved and the screen switched only once per round.
                    if (!_viewGame.isGameOver()) {
                        saveBestIfNeeded();
                        _viewGame.setIsGameOver();
                        _usernameEdit.setVisibility(View.VISIBLE);
                        changeView(ViewsType.gameover);
                    }
                    break;
                case R.id.msg_setContent:
                    // Sent by the first initCoverView, so the overlay widgets are built once.
                    setlayout();
                    break;

            }
            return;
        }

    };

    /**
     * changeView calls this on every return to the cover. The first call builds the music button,
     * the cover buttons and the cover view. Later calls only refresh the cover, show the banner
     * and hide the username field.
     */
    public void initCoverView() {
        if (_viewCover != null) {
            _viewCover.initMore();
            _viewCover.updateAchivs();
            _viewCover.update(68f, 100f);
            showAd();
            removeUserNameedit();
            return;
        }
        _btnMusic = new Button();
        _btnMusic.init(117, 800 - 257, _bmpStore.load(textures, 19),
                _bmpStore.load(textures, 18), R.id.game_music, Constants.DESIGNED_SCREEN_WIDTH, Constants.DESIGNED_SCREEN_HEIGHT);

        // The music button and Constants.playMusic both follow the sound setting stored by
        // SoundFactory.
        if (SoundFactory.isSoundEnabled(this)) {
            _btnMusic.BtnOn();
            Constants.playMusic = true;
        } else {
            _btnMusic.BtnOff();
            Constants.playMusic = false;
        }

        _btnsCover = new Button[_btnCoverNum];
        _btnsCover[0] = _btnMng.newButtonRB(480, 469, 7, 8,
                R.id.game_start, Constants.DESIGNED_SCREEN_WIDTH, Constants.DESIGNED_SCREEN_HEIGHT);
        _btnsCover[1] = _btnMng.newButtonRB(480, 407, 3, 4,
                R.id.game_help, Constants.DESIGNED_SCREEN_WIDTH, Constants.DESIGNED_SCREEN_HEIGHT);
        _btnsCover[2] = _btnMng.newButtonRB(480, 345, 9, 10,
                R.id.game_score, Constants.DESIGNED_SCREEN_WIDTH, Constants.DESIGNED_SCREEN_HEIGHT);
        _btnsCover[3] = _btnMng.newButtonRB(480, 283, 5,
                6, R.id.game_more, Constants.DESIGNED_SCREEN_WIDTH, Constants.DESIGNED_SCREEN_HEIGHT);
        _btnsCover[4] = _btnMng.newButtonLT(0, 800, 11,
                11, R.id.game_share, Constants.DESIGNED_SCREEN_WIDTH, Constants.DESIGNED_SCREEN_HEIGHT);

        _btnCoverTaskR = _btnMng.newButtonRB(55, 100, 12,
                13, R.id.game_task_r, Constants.DESIGNED_SCREEN_WIDTH, Constants.DESIGNED_SCREEN_HEIGHT);
        _btnCoverTaskL = _btnMng.newButtonRB(467, 100, 14,
                15, R.id.game_task_l, Constants.DESIGNED_SCREEN_WIDTH, Constants.DESIGNED_SCREEN_HEIGHT);

        // Picks the task button that matches the stored panel state, so a tap on it moves the
        // panel the other way.
        if (Preference.getTaskAppear(this)) {
            _btnsCover[5] = _btnCoverTaskL;
        } else {
            _btnsCover[5] = _btnCoverTaskR;
        }

        _viewCover = new GameCover(this, textures, _handler);
        _viewCover.updateAchivs();
        _viewCover.update(65f, 100f);
        // The overlay layout is queued through the handler rather than called here, so setlayout
        // runs after this method has returned.
        _handler.sendMessage(_handler.obtainMessage(R.id.msg_setContent));
        _coverComplete = true;
    }

    private HelpActivity _viewHelp;

    /**
     * Builds the help view only once and reuses it afterwards.
     */
    public void initHelpView() {
        if (_viewHelp == null)
            _viewHelp = new HelpActivity(this, textures, _handler);
    }

    public Game getGameView() {
        return _viewGame;
    }

    public BitmapStore getBmpStore() {
        return _bmpStore;
    }

    /**
     * Lays out the game-over buttons in logical screen units. x starts at the left edge of the
     * centred board, and each following button is moved right by the width of a texture. The share
     * button is placed separately at fixed fractions of the board's width and height. Slot 0
     * starts with the submit button.
     */
    public void initOverBtns() {
        _btnsOver = new Button[_btnOverNum];

        float x = Constants.SCREEN_WIDTH / 2f
                - textures.getGLTexture(181).width / 2f;
        float y = Constants.SCORE_BOARD_Y * Constants.SCREEN_HEIGHT / Constants.DESIGNED_SCREEN_HEIGHT;
        _btnOverScore = _btnMng.newButtonLB(x, y, 142,
                143, R.id.gameover_score, Constants.SCREEN_WIDTH,
                Constants.SCREEN_HEIGHT);
        _btnOver24hs = _btnMng.newButtonLB(x, y, 132,
                133, R.id.gameover_rock, Constants.SCREEN_WIDTH,
                Constants.SCREEN_HEIGHT);
        _btnsOver[0] = _btnOver24hs;
        x += textures.getGLTexture(134).width;
        _btnsOver[1] = _btnMng.newButtonLB(x, y, 140,
                141, R.id.gameover_retry, Constants.SCREEN_WIDTH,
                Constants.SCREEN_HEIGHT);
        x += textures.getGLTexture(140).width;
        _btnsOver[2] = _btnMng.newButtonLB(x, y, 136,
                137, R.id.gameover_more, Constants.SCREEN_WIDTH,
                Constants.SCREEN_HEIGHT);
        x = Constants.SCREEN_WIDTH / 2f
                - textures.getGLTexture(181).width / 2f
                + textures.getGLTexture(181).width * 0.7439353f;
        y += textures.getGLTexture(181).height * 0.19594595f;
        _btnsOver[3] = _btnMng.newButtonLB(x, y, 336,
                336, R.id.gameover_share, Constants.SCREEN_WIDTH,
                Constants.SCREEN_HEIGHT);
    }

    /**
     * Places three buttons across the pause board. For a board 371 units wide, the first starts 24
     * units in from the board's left edge and each next one is 114 units further right.
     */
    public void initStopBtns() {
        _btnsStop = new Button[_btnStopNum];

        float width = textures.getGLTexture(298).width;
        float x = Constants.SCREEN_WIDTH / 2 - width / 2;
        float y = Constants.PAUSE_BOARD_Y * Constants.SCREEN_HEIGHT / Constants.DESIGNED_SCREEN_HEIGHT;
        y += 0.028901733f * textures.getGLTexture(298).height;
        x += 0.06469002f * width;

        _btnsStop[0] = _btnMng.newButtonLB(x, y, 182,
                183, R.id.pause_menu, Constants.SCREEN_WIDTH,
                Constants.SCREEN_HEIGHT);
        x += 0.30727762f * width;
        _btnsStop[1] = _btnMng.newButtonLB(x, y, 186,
                187, R.id.pause_retry, Constants.SCREEN_WIDTH,
                Constants.SCREEN_HEIGHT);
        x += 0.30727762f * width;
        _btnsStop[2] = _btnMng.newButtonLB(x, y, 184,
                185, R.id.pause_play, Constants.SCREEN_WIDTH,
                Constants.SCREEN_HEIGHT);

    }

    /**
     * The GL surface fills the root layout and starts by rendering the loading view.
     */
    private void initGameViewImpl() {
        ViewGroup glHolder = _relativeLayoutParent;
        glView = new GL2DView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        glHolder.addView(glView, params);
        glView.bindGame(_loading, textures);
        _currentView = ViewsType.loading;

    }

    /**
     * Switches the rendered view and does the side work each screen needs. The gameover case has
     * no break, so it also runs the gamestop steps: it binds the game view and stops the
     * background music, and it also shows the banner. The cover case rebuilds or refreshes the
     * cover on every switch.
     */
    public void changeView(ViewsType type) {
        AbstractGame view = null;
        _currentView = type;
        switch (_currentView) {
            case cover:
                initCoverView();
                view = _viewCover;
                break;
            case game:
                view = _viewGame;
                removeAd();
                removeUserNameedit();
                playBackMusic();
                break;
            case help:
                removeAd();
                initHelpView();
                view = _viewHelp;
                break;
            case loading:
                view = _loading;
                break;
            case gameover:
                showAd();
            case gamestop:
                view = _viewGame;
                _soundMng.stopBackground(Sounds.Background);
                break;
        }
        glView.bindGame(view, textures);
    }

    private void showAd() {
        // Loads an ad through AdController, then makes the banner added by setlayout visible.
        AdController.loadAd(this);
        this.findViewById(R.id.ad_area).setVisibility(View.VISIBLE);
    }

    private void removeAd() {
        this.findViewById(R.id.ad_area).setVisibility(View.GONE);
    }

    private void removeUserNameedit() {
        this.findViewById(R.id.username_edit).setVisibility(View.GONE);
    }

    public Button[] getBtnsCover() {
        return _btnsCover;
    }

    public Button getBtnsGame() {
        return _btnsGame;
    }

    public Button[] getBtnsOver() {
        return _btnsOver;
    }

    public Button[] getBtnsPause() {
        return _btnsStop;
    }

    public ButtonMng getBtnMng() {
        return _btnMng;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The start button opens help first unless the stored preference says help has been shown.
     */
    private void quickStart() {
        startGameShowHelp(Preference.isHelpShowed(this));
    }

    /**
     * Opening help from the menu keeps _helpForward false, set by the caller, so leaving help does
     * not start a round.
     */
    private void showHelp() {
        changeView(ViewsType.help);
        _viewHelp.init();
    }

    private void startGameShowHelp(boolean helped) {
        if (!helped) {
            _helpForward = true;
            changeView(ViewsType.help);
            _viewHelp.init();
        } else {
            startGame();
        }
    }

    /**
     * The first call builds the pause button and the pause and game-over buttons. Later calls put
     * the submit button back in _btnsOver[0] so each new round can be submitted. Either way a
     * fresh Game is made, and changeView(game) hides the banner and username field and starts the
     * music.
     */
    public void startGame() {
        if (_viewGame == null) {
            _btnsGame = _btnMng.newButtonLB((Constants.SCREEN_WIDTH - textures.getGLTexture(300).width),
                    0f, 300,
                    301, R.id.game_stop, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT);
            initOverBtns();
            initStopBtns();
        } else {
            _viewGame = null;
            _btnsOver[0] = _btnOver24hs;
        }
        _viewGame = new Game(this, _handler, textures, _achivsMng);

        changeView(ViewsType.game);
    }

    private void playBackMusic() {
        _soundMng.playSound(Sounds.Background);
    }

    /**
     * Sends each touch to the buttons of the current view. Press, move and release go to
     * ButtonMng, and a button's action runs only when onKeyUp returns its id. Paths that do not
     * return early end by passing the event to Activity.onTouchEvent and returning that result.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int id = -1;
        boolean handled = true;
        if (_currentView == null) {

        } else {
            switch (_currentView) {
                case cover:
                    if (!_coverComplete) {
                        return handled;
                    }
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // The music button is checked first on press. A tap flips the stored
                            // sound setting, the button image and Constants.playMusic, then
                            // returns so no cover button also reacts.
                            id = _btnMusic.onTouch(event);
                            if (id != -1) {
                                playSound(Sounds.Btn_click);
                                if (SoundFactory.isSoundEnabled(this)) {
                                    _btnMusic.BtnOff();
                                    SoundFactory.enableSound(this, false);
                                    Constants.playMusic = false;
                                } else {
                                    _btnMusic.BtnOn();
                                    SoundFactory.enableSound(this, true);
                                    Constants.playMusic = true;
                                }
                                return handled;
                            }
                            _btnMng.onKeyDown(_btnsCover, event);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            _btnMng.onKeyMove(_btnsCover, event);
                            break;
                        case MotionEvent.ACTION_UP:
                            id = _btnMng.onKeyUp(_btnsCover, event);
                            if (id != -1) {
                                selectCoverBtn(id);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case game:
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // A press that lands on no button makes the ninja jump. A press on the
                            // pause button returns at once, and its action runs on release.
                            id = _btnMng.onKeyDown(_btnsGame, event);
                            if(id==ButtonMng.BTN_NOT_CHOSEN)
                                jump();
                            else {
                                return handled;
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            _btnMng.onKeyMove(_btnsGame, event);
                            break;
                        case MotionEvent.ACTION_UP:
                            id = _btnMng.onKeyUp(_btnsGame, event);
                            if (id != -1) {
                                selectGameBtn(id);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case help:
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Any press leaves help. _helpForward tells the help view whether to
                            // go on into a game.
                            _viewHelp.endActivity(_helpForward);
                            return handled;
                        default:
                            break;
                    }
                    break;
                case gameover:
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            _btnMng.onKeyDown(_btnsOver, event);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            _btnMng.onKeyMove(_btnsOver, event);
                            break;
                        case MotionEvent.ACTION_UP:
                            id = _btnMng.onKeyUp(_btnsOver, event);
                            if (id != -1) {
                                selectOverBtn(id);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case gamestop:
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            _btnMng.onKeyDown(_btnsStop, event);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            _btnMng.onKeyMove(_btnsStop, event);
                            break;
                        case MotionEvent.ACTION_UP:
                            id = _btnMng.onKeyUp(_btnsStop, event);
                            if (id != -1) {
                                selectPauseBtn(id);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
        handled = super.onTouchEvent(event);
        return handled;
    }

    /**
     * The jump sound plays only when ninjaJump reports that a jump began.
     */
    public void jump() {
        if (_viewGame.ninjaJump()) {
            playSound(Sounds.Jump);
        }
    }

    /**
     * Static so that other classes can play sounds without a reference to the activity. Does
     * nothing before the sound manager exists.
     */
    public static void playSound(SoundType sound) {
        if (_soundMng != null) _soundMng.playSound(sound);
    }

    /**
     * Runs the action of a released cover button. Every branch plays the click sound first.
     */
    private void selectCoverBtn(int id) {
        switch (id) {
            case R.id.game_start:
                playSound(Sounds.Btn_click);
                quickStart();
                break;
            case R.id.game_score:
                playSound(Sounds.Btn_click);
                HighScoresHelper.showHighScores(this, AdController.INSTANCE, 0, true);
                break;
            case R.id.game_help:
                playSound(Sounds.Btn_click);
                _helpForward = false;
                showHelp();
                break;
            case R.id.game_more:
                playSound(Sounds.Btn_click);
                if (_viewCover != null)
                    _viewCover.resetMoreNew();
                DorneLio.showCatalog(this);
                break;
            case R.id.game_share:
                playSound(Sounds.Btn_click);
                ShareUtil.share(this, ShareFileUtil.getShareFileFromAsset(this, GameApplication.SHARE_FILE));
                break;

            // Slot 5 is emptied while the task panel moves, so neither task button can be pressed
            // until taskMoveComplete puts the matching one back.
            case R.id.game_task_r:
                playSound(Sounds.Btn_click);
                _viewCover.taskAppear();
                _btnsCover[5] = null;
                break;
            case R.id.game_task_l:
                playSound(Sounds.Btn_click);
                _viewCover.taskDispaer();
                _btnsCover[5] = null;
                break;

            default:
                break;
        }
    }

    /**
     * Called once the task panel finishes moving. It restores the button that moves the panel the
     * other way.
     */
    public void taskMoveComplete(boolean appear) {
        if (appear) {
            _btnsCover[5] = _btnCoverTaskL;
        } else {
            _btnsCover[5] = _btnCoverTaskR;
        }
    }

    /**
     * Leaving a paused round, to the menu or a retry, first saves the best score and checks
     * achievements, because such a round never reaches the game-over handler that saves the best.
     */
    private void selectPauseBtn(int id) {
        switch (id) {
            case R.id.pause_menu:
                saveBestIfNeeded();
                AchivsMng.checkAchiv(this);
                playSound(Sounds.Btn_click);
                changeView(ViewsType.cover);
                break;
            case R.id.pause_retry:
                saveBestIfNeeded();
                AchivsMng.checkAchiv(this);
                playSound(Sounds.Btn_click);
                startGame();
                break;
            case R.id.pause_play:
                playSound(Sounds.Btn_click);
                resumeGame();
                break;
        }
    }

    /**
     * The best score was already saved when the game-over message arrived, so these buttons only
     * act on the finished round.
     */
    private void selectOverBtn(int id) {
        switch (id) {
            case R.id.gameover_retry:
                playSound(Sounds.Btn_click);
                startGame();
                break;
            case R.id.gameover_share:
                playSound(Sounds.Btn_click);
                ShareUtil.share(this, String.valueOf(_viewGame.getScore()),
                        GameApplication._modeTitles[0], ShareFileUtil.getShareFileFromAsset(this, GameApplication.SHARE_FILE));
                break;
            case R.id.gameover_more:
                playSound(Sounds.Btn_click);
                if (_viewCover != null)
                    _viewCover.resetMoreNew();
                DorneLio.showCatalog(this);
                break;
            case R.id.gameover_rock:
                playSound(Sounds.Btn_click);
                // Passes this activity as the listener, so OnSubmit runs once submission ends.
                HighScoresHelper.submitHighScore(this, AdController.INSTANCE, 0, _viewGame.getScore(), this);
                break;
            case R.id.gameover_score:
                playSound(Sounds.Btn_click);
                HighScoresHelper.showHighScores(this, AdController.INSTANCE, 0, true);
                break;
        }
    }

    private void selectGameBtn(int id) {
        switch (id) {
            case R.id.game_stop:
                // The check keeps a second tap on the pause button from pausing again or replaying
                // the click.
                if (!_viewGame.isPaused()) {
                    pauseGame();
                    playSound(Sounds.Btn_click);
                }
                break;
        }
    }

    /**
     * Achievements are checked whenever the activity leaves the foreground. A running round is
     * paused, so the player comes back to the pause screen, and the GL surface is paused as well.
     */
    @Override
    public void onPause() {
        super.onPause();
        AchivsMng.checkAchiv(this);

        switch (_currentView) {
            case game:
                if (!_viewGame.isPaused())
                    pauseGame();
                break;
        }
        if (glView != null)
            glView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void showPausedPannel() {
        _viewGame.showPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (glView != null)
            glView.onResume();
    }

    /**
     * Stops the game logic, switches to the pause screen, stops the music, then asks the game view
     * to draw its pause panel.
     */
    private void pauseGame() {
        _viewGame.pause();
        changeView(ViewsType.gamestop);
        _soundMng.stopBackground(Sounds.Background);

        showPausedPannel();
    }

    /**
     * Restarts the background music between the two resume calls on the game.
     */
    private void resumeGame() {
        _viewGame.resume();
        playBackMusic();
        _viewGame.resumeGame();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        // Back exits from the cover. In a running game it pauses, which shows the pause screen, so
        // the game case's branch for an already paused game is not reached. On the pause screen
        // it saves the best score and the tasks, as MENU does, and goes to the cover; help and
        // game over go back to the cover.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            switch (_currentView) {
                case cover:
                    finish();
                    break;
                case game:
                    if (!_viewGame.isPaused()) {
                        pauseGame();
                    } else {
                        saveBestIfNeeded();
                        finish();
                    }
                    break;
                case gamestop:
                    saveBestIfNeeded();
                    AchivsMng.checkAchiv(this);
                    // falls through
                case help:
                case gameover:
                    changeView(ViewsType.cover);
                    break;
                default:
                    handled = super.onKeyDown(keyCode, event);
                    break;
            }
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * Keeps the highest score: with a stored best of 120, a score of 95 leaves it unchanged and a
     * score of 130 replaces it.
     */
    private void saveBestIfNeeded() {
        long score = _viewGame.getScore();
        if (Preference.getBest(this) < score) {
            Preference.setBest(this, score);
        }
    }

    /**
     * Builds the name-input dialog that HighScoresHelper asks for by id; other ids go to the
     * default behaviour.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch (id) {
            case HighScoresHelper.DIALOG_INPUT_NAME:
                dialog = HighScoresHelper.createInputNameDialog(this, null);
                break;

            default:
                dialog = super.onCreateDialog(id);
                break;
        }

        return dialog;
    }

    @Override
    public void OnSubmit(String name) {
        // When the name is null or the username field accepts it, slot 0 of the game-over buttons
        // becomes the score button. The board then offers to view scores instead of submitting
        // again.
        if (name == null || _usernameEdit.changeUserName(name)) {
            _btnsOver[0] = _btnOverScore;
            System.err.println("swap btn score");
        }
    }

}
