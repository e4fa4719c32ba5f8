/*
 * Builds a screen where the user picks the room's background, eight photos, couch, stairs and
 * table from numbered image sets, and shows them in a portrait or a landscape arrangement. The
 * engine callbacks run in a fixed order: engine options, resources for the loading screen, scene
 * creation with a loading sprite, then populate. loadResources then builds every texture and
 * sprite from stored preference indices, and buildScene places them and precomputes the button
 * grid; buildScene reads sprites made by loadResources, so it must run second. Folders are packed
 * into shared square atlases by loadAtlasSetFiltered, which splits files across atlases by summed
 * pixel area. setEditMode opens or closes a panel of buttons, and applySelection writes
 * currentIndex into the index named by pendingTarget and reloads that one texture into its
 * existing atlas.
 */
package kidz.bwainy.livewallroom;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.WindowManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

import org.andengine.c.a.ak;
import org.andengine.c.a_2;
import org.andengine.c.g.b_2;
import org.andengine.f.m_2;

//Settings Room Class

public class LivewallSets extends org.andengine.e.a.c
{
	private org.andengine.c.d.f scene;
	private a_2 gridLayer, panelLayer, spriteLayer;
	private org.andengine.c.f.i leftPanel, rightPanel, 
							   overlaySprite, coverSprite, couchSprite, tableSprite, stairsSprite;
	private org.andengine.opengl.d.a.a.a_2 bgAtlas, couchAtlas, tableAtlas, stairsAtlas, 
	                       coverAtlas, squareAtlas;
	private org.andengine.opengl.d.d.b bgTexture, couchTexture, tableTexture, stairsTexture, 
	                       coverTexture, squareTexture;
	private org.andengine.c.f.i bgSprite;         
	private org.andengine.opengl.d.a.a.a_2[] photoAtlases = new org.andengine.opengl.d.a.a.a_2[8],
	                       buttonAtlases = new org.andengine.opengl.d.a.a.a_2[8];
	private org.andengine.opengl.d.d.b[] photoTextures = new org.andengine.opengl.d.d.b[8],
	                       buttonTextures = new org.andengine.opengl.d.d.b[8];
	private org.andengine.c.f.i[] photoSprites = new org.andengine.c.f.i[8],
	                       panelItems = new org.andengine.c.f.i[8],
	                       shadowSprites = new org.andengine.c.f.i[8],
	                       panelSprites = new org.andengine.c.f.i[4];
	org.andengine.c.f.i starSprite;
	/**
	 * Filled in the engine-options callback from the view's minor and major sizes; in landscape
	 * the camera is built with these two swapped, so screenHeight becomes the horizontal extent.
	 */
	private float screenWidth = 0,screenHeight = 0;
	private BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
	private AudioManager audioManager;
	private float itemWidth;
	/**
	 * Holds entries removed from atlas lists by findAndRemoveItem until buildScene clears it.
	 */
	private ArrayList texturePool = new ArrayList();
	private String setName = "X";
    /**
     * atlasIndex is the position in atlases of the atlas being filled (always atlasCount - 1 after
     * addAtlas); atlasItemCount counts the entries placed during the current loadAtlasSetFiltered
     * call.
     */
    private int atlasIndex = -1,atlasItemCount = 0;
    /**
     * Defaults only; both are replaced from preferences in the resource callback. maxAtlasArea
     * caps the summed width times height of the files packed into one atlas, and the default
     * 1048576 equals 1024 * 1024.
     */
    private int maxTextureSize = 1024,maxAtlasArea = 1048576;
    private ArrayList atlases = new ArrayList();
    private int atlasCount = 0;
    int counter = 0;
    private float zoomScale = 0.6f;
    /**
     * NULL means no selection is under way: the back key then finishes the activity, and a surface
     * change skips layoutPanels.
     */
    SceneType pendingTarget = SceneType.NULL;
    
    final String[] resourceKeys = {"KEY_BG", "KEY_COUCH", "KEY_PHOTO_", "KEY_STAIRS", "KEY_TABLE"};
    
    /**
     * Sizes every per-item array below, so the photo, shadow, button and layer arrays all hold
     * eight entries.
     */
    private final int itemCount = 8;
    private final int portraitColumns = 3, landscapeColumns = 5;
    /**
     * The four indices select entries of the SceneData file lists; selectedKind selects which
     * button folder refreshButtons loads, and currentIndex is the button that applySelection
     * copies into the chosen index.
     */
    int bgIndex, tableIndex, couchIndex, stairsIndex, selectedKind = 0, currentIndex = 0;
	/**
	 * Number of panel buttons laid out and shown. layoutPanels reads grid entry visibleCount - 1,
	 * so the value must lie between 1 and 8 before the panel opens.
	 */
	int visibleCount = 0;
	/**
	 * Starts at -1 so that the first refreshButtons call always loads, even when selectedKind is
	 * 0.
	 */
	private int loadedSetIndex = -1;
	private String bgFolder, tableFolder, couchFolder, stairsFolder;
	private final int itemCountA = 8, itemCountB = 5, itemCountC = 8, 
			  itemCountD = 8, itemCountE = 8, itemCountF = 8;
	private ArrayList shadowAtlases,alphaTableAtlases,miscAtlases;
	
	private org.andengine.opengl.d.a.a.c couchAlphaAtlas, stairsAlphaAtlas;
	private org.andengine.opengl.d.d.b couchAlphaTexture, stairsAlphaTexture;
	Bitmap couchBitmap,stairsBitmap;
	/**
	 * Per-button x and y inside gridLayer for the 3-column and 5-column tables; filled once in
	 * buildScene from cellSize.
	 */
	private float[][] portraitGridOffsets = new float[itemCount][2], 
					  landscapeGridOffsets = new float[itemCount][2];
	private float starWidth = 0, panelHalf = 0, cellSize = 0, panelSize = 0;
    private boolean naturallyPortrait;
    int photoIndex = 0;
    boolean touchActive = false,photosChanged = false;
    private org.andengine.c.c.d bgTouchArea;
    org.andengine.c.f.i loadingSprite,titleBgSprite,titleBgSprite2;
    org.andengine.opengl.d.a.a.a_2 splashAtlas,splashBgAtlas;  
    private org.andengine.opengl.d.d.b splashTexture,splashBgTexture;
    int[] photoKeys = new int[itemCount];
	private b_2 loadingText;
	private ArrayList buttonTextureLists = new ArrayList();    // For Button Sets
	/**
	 * One button folder per resourceKeys entry (five), and one photo folder per item (eight).
	 */
	private String[] buttonFolders = new String[resourceKeys.length], photoFolders = new String[itemCount];
	
	private final String tag = "SETTINGSROOM";
	private boolean sceneBuilt = false;
	
	private org.andengine.b.a.b camera;
	private org.andengine.opengl.b.e loadingFont;
	
	private Random random = new Random();
	org.andengine.a.c.a_2 clickSound;
	private float defaultZoom = 1.0f;
	private float designWidth = 480, designHeight = 800;
	private float[] portraitOffsets = new float[2], 
					landscapeOffsets = new float[2];
	private a_2[] portraitLayers = new a_2[itemCount];
	private a_2[] landscapeLayers = new a_2[itemCount];
	/**
	 * Filled from the table mask atlases in loadResources; entries past the number of mask files
	 * stay null.
	 */
	Bitmap[] alphaBitmaps = new Bitmap[itemCount];
	
	private boolean landscape = false;
	private float[] overlayPosition = new float[2];
	
	
	final void loadSound()
	{
		org.andengine.a.c.b.a("mfx/");
		try
		{
			clickSound = org.andengine.a.c.b.a(a_3.t(), this, "snd_Tap.ogg");
		}
		catch(IOException e){}
	}

	
	/**
	 * Reads the stored choices, then for each single image decodes only its bounds, creates an
	 * atlas of exactly that size and loads the file at 0,0. It relies on setName, the atlas limits
	 * and decodeOptions.inJustDecodeBounds, all set in the resource callback, so it must run after
	 * that callback. Shadows, table masks and small panel graphics are packed together through
	 * loadAtlasSet instead.
	 */
	final void loadResources()
			throws org.andengine.opengl.d.a.b.a.f
	{
		tableIndex = Preferences.getInstance().getInt("KEY_TABLE");
		couchIndex = Preferences.getInstance().getInt("KEY_COUCH");
		bgIndex    = Preferences.getInstance().getInt("KEY_BG");
		stairsIndex = Preferences.getInstance().getInt("KEY_STAIRS");
		
		overlayPosition[0] = Preferences.getInstance().getCoBg2X();  
		overlayPosition[1] = Preferences.getInstance().getCoBg2Y(); 
		
		
		    // Every folder name ends in setName, so the preference read in the resource callback
		    // chooses which variant of each folder is loaded.
		    bgFolder = "gfx/B" + setName;
		    loadAtlasFolder(bgFolder);
		    bgAtlas = new org.andengine.opengl.d.a.a.a_2(p(), (int)this.designWidth, (int)this.designHeight, 
		    		org.andengine.opengl.d.g.b);
		    bgTexture = org.andengine.opengl.d.a.a.b.a(bgAtlas, this,
		    		                                   (String)SceneData.backgroundFiles.get(bgIndex), 0, 0);
		    bgAtlas.g();
		    bgSprite      = createCenteredSprite(0.0f, 0.0f, bgTexture);
		                  
		    // overlaySprite shares bgTexture with bgSprite, so reloadBackground changes both at
		    // once.
		    overlaySprite = createCenteredSprite(0.0f, 0.0f, bgTexture);
		    
		    // Each shadow sprite takes its region by name from the packed list; a name with no
		    // match makes findAndRemoveItem return null and the region access then throws.
		    shadowAtlases = loadAtlasSet("SH" + setName, maxTextureSize, 1, true); 
			for (int i = 0; i < itemCount; i++)
			{
				photoFolders[i] = "gfx/P" + SceneData.LABELS[i] + setName;
				photoKeys[i] =  Preferences.getInstance().getInt("KEY_PHOTO_" + i);				
				shadowSprites[i] = createSpriteFromList(shadowAtlases,
						                                "zsShadowPho" + SceneData.LABELS[i], 0.0f, 0.0f);							
			}
				
			for (int i = 0; i < itemCount; i++)
			{
				String photoFile = (String)SceneData.photoFiles.get(photoKeys[i]);
				// Bounds are read before the atlas is created, so the atlas matches the photo.
				// Example: a 300x400 photo gets a 300x400 atlas.
				int[] photoSize = decodeSize(photoFolders[i], photoFile);
				loadAtlasFolder(photoFolders[i]);
				photoAtlases[i] = new org.andengine.opengl.d.a.a.a_2(p(), photoSize[0], photoSize[1], 
						                 org.andengine.opengl.d.g.f);
				photoTextures[i] = org.andengine.opengl.d.a.a.b.a(photoAtlases[i], this, photoFile, 0, 0);
				
				photoAtlases[i].g();
			}
			
			
			couchFolder = "gfx/C" + setName;
			String couchFile = (String)SceneData.couchFiles.get(couchIndex);
			int[] couchSize = decodeSize(couchFolder, couchFile);
			loadAtlasFolder(couchFolder);
			couchAtlas = new org.andengine.opengl.d.a.a.a_2(p(), couchSize[0], couchSize[1], 
                    org.andengine.opengl.d.g.f);
			couchTexture = org.andengine.opengl.d.a.a.b.a(couchAtlas, this, couchFile, 0, 0);
			couchAtlas.g();
						
			
			// The mask is the first file listed in its folder (an empty folder throws on get(0)).
			// Its atlas takes the couch image's dimensions, so mask pixels line up with couch
			// pixels, and it is kept as a Bitmap in couchBitmap.
			String alphaCouchFolder = "gfx/Alph" + setName + "/C";
			String couchAlphaFile = (String)listFolderAssets(alphaCouchFolder).get(0);
			loadAtlasFolder(alphaCouchFolder);
			couchAlphaAtlas = new org.andengine.opengl.d.a.a.c(p(), 
					                                        couchSize[0], couchSize[1], org.andengine.opengl.d.g.f);
			couchAlphaTexture = org.andengine.opengl.d.a.a.b.a(couchAlphaAtlas, this, couchAlphaFile);
			couchAlphaAtlas.a(new org.andengine.opengl.d.a.b.a.a(0, 0, 0));
			couchAlphaAtlas.g();
			System.gc();
			couchBitmap = couchAlphaTexture.n();
			
			
			stairsFolder = "gfx/S" + setName;
			String stairsFile = (String)SceneData.stairsFiles.get(stairsIndex);
			int[] stairsSize = decodeSize(stairsFolder, stairsFile);
			loadAtlasFolder(stairsFolder);
			stairsAtlas = new org.andengine.opengl.d.a.a.a_2(p(), stairsSize[0], stairsSize[1], 
                    org.andengine.opengl.d.g.f);
			stairsTexture = org.andengine.opengl.d.a.a.b.a(stairsAtlas, this, stairsFile, 0, 0);
			stairsAtlas.g();
			
			
			// Same steps as the couch mask, sized from stairsSize; reloadStairs does not touch
			// this mask, so stairsBitmap keeps the startup image.
			String alphaStairsFolder = "gfx/Alph" + setName + "/S";
			String stairsAlphaFile = (String)listFolderAssets(alphaStairsFolder).get(0);
			loadAtlasFolder(alphaStairsFolder);
			stairsAlphaAtlas = new org.andengine.opengl.d.a.a.c(p(), 
					                                        stairsSize[0], stairsSize[1], org.andengine.opengl.d.g.f);
			stairsAlphaTexture = org.andengine.opengl.d.a.a.b.a(stairsAlphaAtlas, this, stairsAlphaFile);
			stairsAlphaAtlas.a(new org.andengine.opengl.d.a.b.a.a(0, 0, 0));
			stairsAlphaAtlas.g();
			System.gc();
			stairsBitmap = stairsAlphaTexture.n();
			
			
			tableFolder = "gfx/T" + setName;
			String tableFile = (String)SceneData.tableFiles.get(tableIndex); 
			int[] tableSize = decodeSize(tableFolder, tableFile);
			loadAtlasFolder(tableFolder);
			tableAtlas = new org.andengine.opengl.d.a.a.a_2(p(), tableSize[0], tableSize[1], 
                    org.andengine.opengl.d.g.f);
			tableTexture = org.andengine.opengl.d.a.a.b.a(tableAtlas, this, tableFile, 0, 0);
			tableAtlas.g();
			
			// Table masks use 1024-wide atlases with no padding and the format chosen when
			// canAlpha is false.
			alphaTableAtlases = loadAtlasSet("Alph" + setName + "/T", 1024, 0, false);
			
			System.gc();
			// alphaBitmaps has room for itemCount (8) entries, so this folder must hold no more
			// files than that.
			for (int i = 0; i < alphaTableAtlases.size(); i++)
				alphaBitmaps[i] = ((AtlasEntry)alphaTableAtlases.get(i)).region.n();                  
			
			
			loadAtlasFolder("gfx/Cvr" + setName); 		   
			coverAtlas = new org.andengine.opengl.d.a.a.a_2(p(), (int)designWidth, 
					(int)designHeight, 
					org.andengine.opengl.d.g.f);
			coverTexture = org.andengine.opengl.d.a.a.b.a(coverAtlas, this, "zsCvrScreen+0-0$z.png", 0, 0);			
			coverAtlas.g();
			coverSprite = new SetsBackTouchSprite(this, 0, 0, 
		 		                                      coverTexture, a_3.p());
			
			miscAtlases = loadAtlasSet("Misc" + setName, 128, 1, true);		
			starSprite = createSpriteFromList(miscAtlases, "zsImgStar", 0.0f, 0.0f);
			// A quarter of the star's width; alignStar moves the star up and left by this much
			// from a button's corner.
			starWidth = starSprite.e() / 4.0f;
			
			panelSprites[0] = createSpriteFromList(miscAtlases, "zsPanelCircle", 0, 0);
			// Sprites 1 to 3 are built from the region taken from panelSprites[0], so all four
			// share one texture.
			for (int i = 1; i < 4; i++)
				panelSprites[i] = createCenteredSprite(0, 0, panelSprites[0].as());			
			
			System.gc();

			loadAtlasFolder("gfx");
			// The one 64x64 square texture backs both leftPanel and rightPanel.
			squareAtlas = new org.andengine.opengl.d.a.a.a_2(p(), 64, 64, org.andengine.opengl.d.g.b); 	    
			squareTexture = org.andengine.opengl.d.a.a.b.a(squareAtlas, this, "zsPanelSquare.png", 0, 0);			
			squareAtlas.g();
			leftPanel  = createCenteredSprite(0, 0, squareTexture);
			rightPanel = new SetsToggleTouchSprite(this, 
					                             0, 0, squareTexture, a_3.p());
		
			
			// SceneData.LABELS is indexed 0 to 4 here and 0 to 7 for photos, so it must hold at
			// least eight labels.
			for (int i = 0; i < resourceKeys.length; i++)
			{
				buttonFolders[i] = "gfx/Btn" + SceneData.LABELS[i] + setName;
				buttonTextureLists.add(listFolderAssets(buttonFolders[i]));
			}
			
			
			// The first file of the first button folder fixes the dimensions of all eight button
			// atlases; refreshButtons later loads other folders' files into these same atlases.
			String btnFile = (String)((ArrayList)buttonTextureLists.get(0)).get(0);    // First button
			
			int[] btnSize = decodeSize(buttonFolders[0], btnFile);
			
			System.gc();
			for (int i = 0; i < itemCount; i++)
			{
				loadAtlasFolder(buttonFolders[0]);
				buttonAtlases[i] = new org.andengine.opengl.d.a.a.a_2(p(), btnSize[0], 
						     btnSize[1], 
						     org.andengine.opengl.d.g.f);
				buttonTextures[i] = org.andengine.opengl.d.a.a.b.a(buttonAtlases[i], this, btnFile, 0, 0);
				buttonAtlases[i].g();
				panelItems[i] = new SetsIndexTouchSprite(this, 
                        0, 0, buttonTextures[i], 
                        a_3.p(), i);
			}
			System.gc();
			
			// Created with zero size; layoutScene sets its extent to the screen on every layout.
			bgTouchArea    = new SetsBgTouchSprite(this, 0, 0, 0, 0, a_3.p()); 
			GameUtils.applyStateToSprite(false, bgTouchArea);
			couchSprite   = new SetsCouchTouchSprite(this, 
					                                0, 0, couchTexture, a_3.p());
			
			for (int i = 0; i < itemCount; i++)
				photoSprites[i] = new SetsPhotoTouchSprite(this, 
                        0, 0, photoTextures[i], 
                        o(), i);
			
			stairsSprite = new SetsStairsTouchSprite(this, 
								 0, 0, stairsTexture, a_3.p());							
			
			tableSprite    = new SetsTableTouchSprite(this, 
                                0, 0, tableTexture, a_3.p());
	}
	

	
	/**
	 * Loads button images only when selectedKind differs from the kind last loaded. Button i
	 * receives file i of the selected folder's list, so that list must hold at least visibleCount
	 * names or get(i) throws.
	 */
	private void refreshButtons()
	{
		if (this.loadedSetIndex != this.selectedKind)
		{
			loadAtlasFolder(this.buttonFolders[this.selectedKind]);
			for (int i = 0; i < this.visibleCount; i++)
			{
				this.buttonAtlases[i].m();
				org.andengine.opengl.d.a.a.b.a(this.buttonAtlases[i],
						  this, 
						  (String)((ArrayList)this.buttonTextureLists.get(this.selectedKind)).get(i), 
						  0, 0);
			}
			this.loadedSetIndex = this.selectedKind;
		}
	}
	
	
	/**
	 * Sizes the two panel pieces from the column count and the row of the last visible button, so
	 * the panel grows with the rows in use. Example: portrait with visibleCount 8 puts item 7 in
	 * row 2, so the second value for leftPanel is panelHalf + 2 * cellSize + cellSize.
	 */
	private void layoutPanels()
	{
		if (landscape)
		{
			leftPanel.j(cellSize * landscapeColumns - panelHalf, panelHalf + 
	        		landscapeGridOffsets[(visibleCount - 1)][1] + cellSize);
	        rightPanel.j(panelHalf + cellSize * landscapeColumns, 
	        		landscapeGridOffsets[(visibleCount  - 1)][1] + cellSize - panelHalf);
			// In landscape the camera is screenHeight wide, so the centering formula swaps the two
			// sizes compared with the portrait branch.
			panelLayer.b((screenHeight - rightPanel.f()) / 2, 
					(screenWidth - leftPanel.h()) / 2);
			
			for (int i = 0; i < visibleCount; i++)
				panelItems[i].b(landscapeGridOffsets[i][0], landscapeGridOffsets[i][1]);
		}
		else
		{
			leftPanel.j(cellSize * portraitColumns - panelHalf, panelHalf + 
	        		portraitGridOffsets[(visibleCount - 1)][1] + cellSize);
	        rightPanel.j(panelHalf + cellSize * portraitColumns, 
	        		portraitGridOffsets[(visibleCount  - 1)][1] + cellSize - panelHalf);
			panelLayer.b((screenWidth - rightPanel.f()) / 2, 
					(screenHeight - leftPanel.h()) / 2);
			
			for (int i = 0; i < visibleCount; i++)
				panelItems[i].b(portraitGridOffsets[i][0], portraitGridOffsets[i][1]);
		}
		
		// currentIndex must be below visibleCount, or the star lines up with a button that is
		// hidden.
		alignStar(panelItems[currentIndex]);
        panelSprites[1].a(rightPanel.f() - panelSize); 
        panelSprites[2].b(leftPanel.h() - panelSize);
        panelSprites[3].b(panelSprites[1].s(), panelSprites[2].t());     
	}
	

	
	/**
	 * Attaches everything loadResources created to the scene, computes photo group offsets, builds
	 * the panel and its button grid, registers the room touch areas and runs a first layout.
	 * sceneBuilt is set only at the end, so surface changes before then only move the loading
	 * screen.
	 */
	final void buildScene()
	{		
		scene.c(overlaySprite);
		overlaySprite.b(overlayPosition[0], overlayPosition[1]);
		
		scene.c(bgSprite);  
		scene.c(bgTouchArea);
		scene.c(stairsSprite);
		stairsSprite.e(0, 0);
		
		spriteLayer = new a_2();
		scene.c(spriteLayer);	
		
		// SceneData positions are in units of one photo width. Example: a position of (2, 1.5)
		// with itemWidth 100 puts the layer at (200, 150).
		itemWidth = photoSprites[0].e();
		for (int i = 0; i < itemCount; i++)
		{
			spriteLayer.c(shadowSprites[i]);
			spriteLayer.c(photoSprites[i]);
			
			// No children are attached to these layers here; layoutScene passes the layer for the
			// current orientation to each photo sprite.
			portraitLayers[i] = new a_2();
			landscapeLayers[i] = new a_2();
			
			scene.c(portraitLayers[i]);
			scene.c(landscapeLayers[i]);
			
			setScaledOffset(portraitLayers[i], SceneData.PORTRAIT_PHOTO_POSITIONS[i][0], 
					SceneData.PORTRAIT_PHOTO_POSITIONS[i][1], itemWidth);
			setScaledOffset(landscapeLayers[i], SceneData.LANDSCAPE_PHOTO_POSITIONS[i][0], 
					SceneData.LANDSCAPE_PHOTO_POSITIONS[i][1], itemWidth);
		}
		
		// Centers the portrait photo group: the screen width minus the right edge of the last
		// photo, halved.
		portraitOffsets[0] = (screenWidth - (portraitLayers[itemCount - 1].s() + 
				             photoSprites[itemCount - 1].e())) / 2;
		portraitOffsets[1] = 0.187f * stairsSprite.g();
		
		landscapeOffsets[0] = 0.459f * stairsSprite.e();
		// Landscape centering uses item 5 (itemCount - 3) and compares against screenWidth, the
		// landscape vertical extent.
		landscapeOffsets[1] = (screenWidth - (landscapeLayers[itemCount - 3].t() + 
	             photoSprites[itemCount - 3].g())) / 2;
		               
		scene.c(couchSprite);		
		couchSprite.e(0, couchSprite.g());
		scene.c(tableSprite);
		tableSprite.e(tableSprite.e(), tableSprite.g());
		
		scene.c(coverSprite);
		GameUtils.applyStateToSprite(false, coverSprite);
		
		
		panelLayer = new a_2();
		gridLayer = new a_2();
		
		
		scene.c(panelLayer);	
		panelLayer.c(leftPanel);
		panelLayer.c(rightPanel);
		
		for (int i = 0; i < 4; i++)
		{
			panelLayer.c(panelSprites[i]);
			GameUtils.applyStateToSprite(false, panelSprites[i]);
		}

		panelLayer.c(gridLayer);
		
		GameUtils.applyStateToSprite(false, leftPanel);
        GameUtils.applyStateToSprite(false, rightPanel);
		     
        panelSize = panelSprites[0].e();
        panelHalf = panelSize / 2;
        gridLayer.b(panelHalf, panelHalf);
        leftPanel.a(panelHalf);
        rightPanel.b(panelHalf);
        // One grid step is a button plus half a panel corner. Example: a 100-wide button and a
        // 40-wide corner give panelHalf 20 and cellSize 120.
        cellSize = (panelItems[0].e() + panelHalf);
        
        int index = 0, row = 0;
        // Portrait table with 3 columns: items 0 to 2 go in row 0, items 3 to 5 in row 1, and
        // items 6 and 7 in row 2.
        for (int i = 0; i < itemCount; i++)
        {
        	if (index == portraitColumns)
        	{
        		row++;
        		index = 0;
        	}
        	
        	portraitGridOffsets[i][0] = index * cellSize; 
   		    portraitGridOffsets[i][1] = row * cellSize;
   		    index++;
        }
        
        index = 0; row = 0;
        // Landscape table with 5 columns: items 0 to 4 go in row 0, and items 5 to 7 in row 1.
        for (int i = 0; i < itemCount; i++)
        {
        	if (index == landscapeColumns)
        	{
        		row++;
        		index = 0;
        	}
        	
        	landscapeGridOffsets[i][0] = index * cellSize; 
   		    landscapeGridOffsets[i][1] = row * cellSize;
   		    index++;
        }
        
        for (int i = 0; i < itemCount; i++)
        {	
        	gridLayer.c(panelItems[i]);
        	GameUtils.applyStateToSprite(false, panelItems[i]);
        }
        
        gridLayer.c(starSprite);
        GameUtils.applyStateToSprite(false, starSprite);	    
		
        
        // Only the room items get touch areas now; setEditMode swaps these out while the panel is
        // open.
        setRoomTouchAreas(true);

		
		scene.i(true);  
		scene.j(true);    
		
		updateLayout();
		
		sceneBuilt = true;
        // Drops the references to entries taken out of the atlas lists by findAndRemoveItem.
        texturePool.clear();
        System.gc();
	}
	
	
	/**
	 * The first argument to layoutScene is always the camera's horizontal extent: screenHeight in
	 * landscape and screenWidth in portrait.
	 */
	private void updateLayout()
	{
		if (landscape)
			layoutScene(screenHeight, screenWidth, landscapeLayers, landscapeOffsets);
		else
			layoutScene(screenWidth, screenHeight, portraitLayers, portraitOffsets);
	}
	
	
	/**
	 * Used once in the engine-options callback, before any surface exists; the surface-change
	 * callback later decides orientation from width and height instead.
	 */
	private boolean isLandscapeRotation()
	{
		int rotation = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
		// Rotations 0 and 180 are the natural and upside-down positions. When naturallyPortrait is
		// set, the other two rotations count as landscape; otherwise these two do.
		return (naturallyPortrait) ? ((rotation != Surface.ROTATION_0) && (rotation != 
				Surface.ROTATION_180)) : ((rotation == Surface.ROTATION_0) || (rotation == Surface.ROTATION_180));
	}
	
	
	/**
	 * Reloads the chosen file into the same atlas and region object, so bgSprite and overlaySprite
	 * need no new texture; the atlas keeps its design-size dimensions.
	 */
	private void reloadBackground()
	{	
		loadAtlasFolder(bgFolder);
		bgAtlas.m();
		bgAtlas.h();
		System.gc();
	    org.andengine.opengl.d.a.a.b.a(bgAtlas, this, (String)SceneData.backgroundFiles.get(bgIndex), 0, 0);
	    bgAtlas.g();
	}	
	
	
	/**
	 * The atlas keeps the dimensions decoded at startup for the first photo in this slot, and the
	 * new file is placed at 0,0 in it.
	 */
	private void reloadPhoto()
	{	
		loadAtlasFolder(photoFolders[photoIndex]);
		photoAtlases[photoIndex].m();
		org.andengine.opengl.d.a.a.b.a(photoAtlases[photoIndex], this, 
				(String)SceneData.photoFiles.get(photoKeys[photoIndex]), 0, 0);
	}
	
	
	private void reloadTable()
	{		
		loadAtlasFolder(tableFolder);		
		tableAtlas.m();		
		org.andengine.opengl.d.a.a.b.a(tableAtlas, this, 
				(String)SceneData.tableFiles.get(tableIndex), 0, 0);
	}	
	
	
	/**
	 * Like reloadPhoto, the atlas is reused at its startup size; couchBitmap is not reloaded and
	 * still holds the startup mask.
	 */
	private void reloadCouch()
	{		
		loadAtlasFolder(couchFolder);		
		couchAtlas.m();		
		org.andengine.opengl.d.a.a.b.a(couchAtlas, this, 
				(String)SceneData.couchFiles.get(couchIndex), 0, 0);
	}	
	
	
	private void reloadStairs()
	{		
		loadAtlasFolder(stairsFolder);		
		stairsAtlas.m();		
		org.andengine.opengl.d.a.a.b.a(stairsAtlas, this, 
				(String)SceneData.stairsFiles.get(stairsIndex), 0, 0);
	}				
	

	
	/**
	 * Copies currentIndex into the index of the kind named by pendingTarget and reloads only that
	 * texture. Photos and their shadows animate from 0 and the room pieces from 0.5; the
	 * background changes with no animation. The new indices are not written to Preferences here.
	 */
	final void applySelection()
	{
		switch (pendingTarget)
		{
		case BG:
	    	bgIndex = currentIndex;
	    	reloadBackground();
	        break;
	    case COUCH:
		   couchIndex = currentIndex;
		   reloadCouch();
		   scaleIn(couchSprite, 0.6f, 0.5f);
           break;
	    case PHOTOS:
	    	photoKeys[photoIndex] = currentIndex;
			reloadPhoto();		
			scaleIn(photoSprites[photoIndex], 0.6f, 0.0f);
			scaleIn(shadowSprites[photoIndex], 0.6f, 0.0f);
	        break;
	    case STAIRS:
	    	stairsIndex = currentIndex;
			reloadStairs();
			scaleIn(stairsSprite, 0.6f, 0.5f);
	        break;
	    case TABLE:
	    	tableIndex = currentIndex;
			reloadTable();
			scaleIn(tableSprite, 0.6f, 0.5f);
	        break;
	    default:
	        break;
		}
	}
	
	
	/**
	 * Plays the system key-click effect through audioManager, not clickSound.
	 */
	final void playClickSound()
	{
	    audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK);
	}
	
	
	/**
	 * major and minor are the camera's horizontal and vertical extents. Landscape shows
	 * overlaySprite and passes 1.0f to bgSprite; portrait passes defaultZoom and centers the
	 * background against the design size.
	 */
	private void layoutScene(float major, float minor, a_2[] itemLayer, float[] lm)
	{	
	    	if (landscape)
	        {
	        	GameUtils.applyStateToSprite(true, overlaySprite);
	            bgSprite.h(1.0f);
	            
	        	bgSprite.b(0,0);
	        	bgTouchArea.a_(screenHeight);
	    	    bgTouchArea.v(screenWidth);
	        }
	        else 
	        {
	        	bgSprite.h(defaultZoom);
	        	bgSprite.b((bgSprite.f() - this.designWidth) / 2, 
	        			(bgSprite.h() - this.designHeight) / 2);
	        	
	        	bgTouchArea.a_(this.screenWidth);
	        	bgTouchArea.v(this.screenHeight);
	        	
	        	GameUtils.applyStateToSprite(false, overlaySprite);
	        }          
	    	
		for (int i = 0; i < itemCount; i++)
		{
			photoSprites[i].b(itemLayer[i]);
			// Shadows sit down and right of their photo by 8 and 12 units times zoomScale.
			// Example: zoomScale 0.6 gives 4.8 and 7.2.
			shadowSprites[i].b(photoSprites[i].s() + 8 * zoomScale, 
					photoSprites[i].t() + 12 * zoomScale);         
		}
		
		spriteLayer.b(lm[0], lm[1]);
		
		// Couch at the left edge and table at the right, both offset up from the bottom. Example:
		// minor 800 and a couch g() of 200 put the couch at y 600.
		couchSprite.b(0, minor - couchSprite.g());          
		tableSprite.b(major - tableSprite.e(), minor - tableSprite.g());
		
		coverSprite.j(major, minor);
	}
	
	
	
	/**
	 * Appends a square atlas of size by size to atlases and moves atlasIndex to it; canAlpha picks
	 * between the two format constants.
	 */
	private void addAtlas(int size, boolean canAlpha)
	{		
		atlasIndex += 1;
		
		if (canAlpha)
		    atlases.add(new org.andengine.opengl.d.a.a.c(p(), size, 
				        size, org.andengine.opengl.d.g.f));
		else
			atlases.add(new org.andengine.opengl.d.a.a.c(p(), size, 
			        size, org.andengine.opengl.d.g.b));
		
		atlasCount += 1;
	}
	
	
	
	/**
	 * Each texture load below is preceded by a call here with the folder its file lives in,
	 * because the loads pass only file names.
	 */
	private void loadAtlasFolder(String atlasName)
	{
		org.andengine.opengl.d.a.a.b.a(atlasName + "/");
	}
	
	
	
	/**
	 * Returns an end index, not a count: the first index at or past start whose area would push
	 * the running total over maxAtlasArea. Example: areas 600000, 400000 and 100000 from start 0
	 * with the default limit give totals 600000 and 1000000, then 1100000 is too large, so 2 is
	 * returned. If the entry at start alone is too large, start is returned.
	 */
	private int countFittingAtlasItems(int start, ArrayList items)
	{						
		int count = start, total = 0;
			
		while ((start < items.size()) && 
	          ((total + ((AtlasEntry)items.get(start)).area) <= maxAtlasArea))
		{
			total += ((AtlasEntry)items.get(start)).area;
			start += 1;
			count += 1;
		}
		
		return count;
	}
	
	
	
	/**
	 * Places entries start to count - 1 into the current atlas and then builds it. If entries
	 * remain, it opens a new atlas and recurses from count. A failed build drops the last entry
	 * and retries, so that entry is packed into the next atlas.
	 */
	private void packAtlasItems(ArrayList items, int start, int count,
			                    int size, int padding, boolean canAlpha)
	{		                                                                    
		int i = start;		                                                       
		                                                                    
		while (i < count)                                                   
		{             
			try
			{                                                 
			    ((AtlasEntry)items.get(i)).placeInAtlas((org.andengine.opengl.d.a.a.c)atlases.get(atlasIndex), this);
			    atlasItemCount += 1;   
			    i++;
			}                                                               
			catch (StackOverflowError e)                         
			{                                                                                                                      
			    Log.e("ATLAS", "!!!OUT OF MEMORY during Atlas Builder!!!");  
			    return;                                                     
			}                                                              
		}                                                                  
		                                                                  
		try                                                                 
		{                                                                  
			((org.andengine.opengl.d.a.a.c)atlases.get(atlasIndex)).a(
					new org.andengine.opengl.d.a.b.a.a(0, 0, padding));  
			((org.andengine.opengl.d.a.a.c)atlases.get(atlasIndex)).g();                             
			                                                               
			if (atlasItemCount < items.size())                              
			{                                                      
				addAtlas(size, canAlpha);                              
				packAtlasItems(items, count, 
			    		 countFittingAtlasItems(count, items), 
			    		 size, padding, canAlpha);          
			}                                                           
			else                                                           
			{               
				GameUtils.sortSprites(items, 1, true);
			}                                                               
		}                                                                   
		catch (org.andengine.opengl.d.a.b.a.f e)                          
		{                                                               
			// The items did not fit: drop the last one and build again
			((org.andengine.opengl.d.a.a.c)atlases.get(atlasIndex)).m();                                                  
			// Undoes the counts from this attempt before the retry with one entry fewer. Example:
			// entries 0 to 4 fail, entries 0 to 3 are retried, and entry 4 goes to the next atlas.
			atlasItemCount = start;                                         
			packAtlasItems(items, start, count - 1, size, padding, canAlpha); 
			return;                                                     
		}                                                              
		catch (StackOverflowError e)                         
		{                                                              
			Log.e("ATLAS", "!!!OUT OF MEMORY during Atlas Builder!!!");  
		    return;                                                     
		}                                                              
	}	                                                                                                                                                                                                                                      
	
	
	private ArrayList loadAtlasSet(String atlasSet, int size, 
			                       int padding, boolean canAlpha)
	{
		return loadAtlasSetFiltered(atlasSet, size, padding, canAlpha, false);
	}
	
	
	/**
	 * Decodes only the bounds of each file to get its pixel area, reads the offsets from its name,
	 * then sorts and packs all entries into as many atlases as the area limit needs. The returned
	 * entries hold the regions that createSpriteFromList later removes by name.
	 */
	private ArrayList loadAtlasSetFiltered(String folderName, int size, 
            int padding, boolean canAlpha, boolean matchSuffix)
{
		AssetManager am = getAssets(); 
		
		String folder = "gfx/" + folderName;
		
		loadAtlasFolder(folder);
		ArrayList<String> files = listAssetFiles(folder, matchSuffix);

		ArrayList entries = new ArrayList();
		
		int index = 0;
		
		try
		{
			for (String file: files)
			{
				InputStream is = am.open(folder + "/" + file); 
				// Reads bounds only because inJustDecodeBounds is set in the resource callback;
				// decodeOptions is shared with decodeSize.
				BitmapFactory.decodeStream(is, null, decodeOptions);
				is.close();
				
				entries.add(new AtlasEntry(file));
				
				((AtlasEntry)entries.get(index)).index = index;
				((AtlasEntry)entries.get(index)).area = decodeOptions.outWidth * decodeOptions.outHeight;
				
				// Every file in the folder must carry the +, - and $ marks; a malformed number
				// throws NumberFormatException, which is not caught here. Example:
				// "img+12-34$z.png" gives offsetX 12 and offsetY 34.
				int plus  = file.lastIndexOf("+");
				int minus = file.lastIndexOf("-");
				int dollar = file.lastIndexOf("$");
				
				// Offsets are encoded in the file name as +X-Y$
				int offsetX = Integer.parseInt(file.substring(plus + 1, minus));
				// A zero offsetX is not stored, so the entry keeps whatever value AtlasEntry
				// starts with.
				if (offsetX != 0)
				{
				    ((AtlasEntry)entries.get(index)).offsetX = offsetX;
				}
				((AtlasEntry)entries.get(index)).offsetY = Integer.parseInt(file.substring(minus + 1, dollar));
				
				index += 1;	
			}
		}
		catch(IOException e)
		{
			// An IOException ends the loop, and the entries read so far are still packed below.
			Log.e(tag, "IO ERROR during TexCon");
		}
		catch(NullPointerException e)
		{
			Log.e(tag, "NULL during TexCon");
		}
		
		GameUtils.sortSprites(entries, 1, false);
		
		// Resets the placed count and opens the first atlas for this set, so each set begins a new
		// atlas.
		atlasItemCount = 0;
		addAtlas(size, canAlpha);
		
		packAtlasItems(entries, 0, countFittingAtlasItems(0, entries), 
		              size, padding, canAlpha);
		
		return entries;
}
	
	private ArrayList listFolderAssets(String path)
	{
		return listAssetFiles(path, false);
	}	
	
	
	
	/**
	 * With matchSuffix, a file is kept when the text just before its last dot starts with setName
	 * or "G". Example: with setName "X", "pic_X.png" has its last dot at 5, so p is 4 and 'X'
	 * matches. A name with no dot gives p = -2, and startsWith then returns false.
	 */
	private ArrayList listAssetFiles(String path, boolean matchSuffix)
	{							
	    AssetManager am = getAssets();                               
		ArrayList files = new ArrayList();
		
		try
		{
		  String[] allFiles = am.list(path);
	      for (String file: allFiles)
		  {
	    	if (matchSuffix)
	    	{
	    	    int p = file.lastIndexOf(".") - 1;
	    	    
	    	    if (file.startsWith(setName, p) || file.startsWith("G", p))
	    		    files.add(file);
	    	}
	    	else
	    	{
	    	    files.add(file);
	    	}
		  }
		}
		catch (IOException e)
		{
			Log.e(tag, "IO ERROR during Files Filtering");
		}
		catch (NullPointerException e)
		{
			Log.e(tag, "NULL during Files Filtering");
		}
		
		return files;							
	}
	
	
	
	/**
	 * If the file cannot be opened, decodeStream is never reached, so the sizes left by the
	 * previous decode on the shared decodeOptions are returned.
	 */
	private int[] decodeSize(String path, String name)
	{
		int[] size = new int[2];
		
		AssetManager am = getAssets();
		try 
		{
			InputStream is = am.open(path + "/" + name);
			BitmapFactory.decodeStream(is, null, decodeOptions);
			is.close();
		} 
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
		size[0] = decodeOptions.outWidth;
		size[1] = decodeOptions.outHeight;
		
		return size;
	}
	
	
	// Registers or unregisters the touch areas of the room items
	private void setRoomTouchAreas(boolean enabled)
	{
		if (enabled)
		{
			scene.a((org.andengine.c.d.d)tableSprite);
			scene.a((org.andengine.c.d.d)couchSprite);
			for (int i = 0; i < itemCount; i++)
				scene.a((org.andengine.c.d.d)photoSprites[i]);
			scene.a((org.andengine.c.d.d)stairsSprite);
			scene.a((org.andengine.c.d.d)bgTouchArea);
			return;
		}
		
		scene.b((org.andengine.c.d.d)tableSprite);
		scene.b((org.andengine.c.d.d)couchSprite);
		for (int i = 0; i < itemCount; i++)
			scene.b((org.andengine.c.d.d)photoSprites[i]);
		scene.b((org.andengine.c.d.d)stairsSprite);
		scene.b((org.andengine.c.d.d)bgTouchArea);
	}
	

	
	/**
	 * Removes and returns the first entry with this file name and keeps it in texturePool; a
	 * second request for the same name returns null.
	 */
	private AtlasEntry findAndRemoveItem(ArrayList items, String name)
	{                                                                                              
		for (int i = 0; i < items.size(); i++)                                                   
		{                                                                                        
			if (name.equals(((AtlasEntry)items.get(i)).fileName))                                  
			{                                                                                    
				AtlasEntry item = (AtlasEntry)items.remove(i);                                 
				texturePool.add(item);                                                          
				return item;                                                                    
			}                                                                                    
		}                                                                                        
	
		return null;                                                                             
	}                                                                                            	
	
	
	/**
	 * A null from findAndRemoveItem makes the region access throw NullPointerException.
	 */
	private org.andengine.opengl.d.d.b takeTextureRegion(ArrayList textures, String name)
	{                                                                                          
		return findAndRemoveItem(textures, name).region;                          
	}                                                                                          
	
	
	private org.andengine.opengl.d.d.c takeTextureSource(ArrayList textures, String name)
	{                                                                                           
		return findAndRemoveItem(textures, name).tiledRegion;                     
	}                                                                                            
	
	
	
	/**
	 * Only -1 triggers centering; every call in this class passes 0, so sprites start at the
	 * origin. Example: with screenWidth 480 and a texture e() of 200, x = -1 would give 140.
	 */
	private org.andengine.c.f.i createCenteredSprite(float x, float y,
	    		                                     org.andengine.opengl.d.d.b texture)
	{
		float newX = (x == -1) ? (screenWidth - texture.e()) / 2 : x;  // -1: Center Sprite
		float newY = (y == -1) ? (screenHeight - texture.f()) / 2 : y;
		return new SetsSprite(this, newX, newY, texture, a_3.p());
	}
	
	
	private org.andengine.c.f.i createSpriteFromList(ArrayList items, String name, float x, float y)
	{
		return createCenteredSprite(x, y, takeTextureRegion(items, name));
	}
	
	
	private b_2 createTextEntity(float x, float y, 
			                                 org.andengine.opengl.b.e font, String text)
	{
		return new b_2(x, y, font, text, new org.andengine.c.g.c(m_2.CENTER), o());
	}
	
	
	/**
	 * Builds a font in its own 256x256 atlas, in white; createNamedFont differs only in taking a
	 * typeface name and using dark red.
	 */
	private org.andengine.opengl.b.e createTypefaceFont(int style, float size)
	{	
		org.andengine.opengl.d.a.a.a_2 fontAtlas = new org.andengine.opengl.d.a.a.a_2(p(), 
				256, 256, org.andengine.opengl.d.g.f);
		return org.andengine.opengl.b.f.a(q(), fontAtlas, 
				      Typeface.create(Typeface.DEFAULT, style), size, true, Color.WHITE);	
	}
	
	
	
	private org.andengine.opengl.b.e createNamedFont(String typefaceName, int style, float size)
	{	
		org.andengine.opengl.d.a.a.a_2 fontAtlas = new org.andengine.opengl.d.a.a.a_2(p(), 
				256, 256, org.andengine.opengl.d.g.f);
		return org.andengine.opengl.b.f.a(q(), fontAtlas, 
			      Typeface.create(typefaceName, style), size, true, 
			      Color.rgb(128, 0, 0));
	}
	
	
	
	/**
	 * Example: x 1.5, y 2 and unit 100 give (150, 200).
	 */
	private void setScaledOffset(a_2 layer, float x,
			                                float y, float unit)
	{
		layer.b(x * unit, y * unit);
	}
	
	
	void alignStar(org.andengine.c.f.i target)
	{
		starSprite.b(target.s() - starWidth, target.t() - starWidth);
	}
	
	
	void scaleIn(org.andengine.c.f.i piece, float duration, float fromScale)
	{
		if (piece.X() > 0)
			piece.Y();
		
	    piece.a(new ak(duration, fromScale, 1.0f,
		org.andengine.f.m.a.o.a())); 
	}
	
	
	
	/**
	 * Opening removes the room touch areas, lays out the panel, loads the buttons for selectedKind
	 * and shows the first visibleCount buttons, the star and the cover. Closing only resets
	 * pendingTarget to NULL and hides these. The back key closes the panel only while
	 * pendingTarget is not NULL.
	 */
	void setEditMode(boolean enabled)
	{
		setRoomTouchAreas(!enabled);
		
		if (!enabled)
			pendingTarget = SceneType.NULL;
		else
			layoutPanels();
		
		GameUtils.applyStateToSprite(enabled, leftPanel);
        for (int i = 0; i < 4; i++)
        	GameUtils.applyStateToSprite(enabled, panelSprites[i]);

        refreshButtons();

        for (int i = 0; i < visibleCount; i++)
        {	
        	GameUtils.applyStateWithSprite(enabled, panelItems[i], scene);
        	
        	if (enabled)
        	{
        		// About half of the buttons animate, each over 0.5 to 1.0 seconds: nextInt(6)
        		// gives 0 to 5, so the duration is 1.0 minus 0.0 to 0.5.
        		if (random.nextBoolean())
        	    	scaleIn(panelItems[i], 1.0f - (random.nextInt(6) / 10.0f), 0.0f);
        	}
        } 
        
        GameUtils.applyStateWithSprite(enabled, rightPanel, scene);
        GameUtils.applyStateWithSprite(enabled, coverSprite, scene);  
        GameUtils.applyStateToSprite(enabled, starSprite); 
        
        if (enabled)
        {
        	alignStar(panelItems[currentIndex]);  
        	scaleIn(starSprite, 0.6f, 0.0f);
        }
	}
	
	
	/**
	 * Coordinates past the right or bottom edge are clamped to the last pixel, but x and y must
	 * not be negative. Example: (350, 50) on a 300x200 bitmap reads pixel (299, 50). Only opaque
	 * pure black counts as a match.
	 */
	boolean isBlackPixel(Bitmap bitmap, float x, float y)
	{
		int ix = (int)x, iy = (int)y;
		int pixel = bitmap.getPixel(
				(ix >= bitmap.getWidth()) ? bitmap.getWidth() - 1 : ix, 
				(iy >= bitmap.getHeight()) ? bitmap.getHeight() - 1 : iy);
		
		return (pixel == Color.BLACK);
	}
	
	

	/**
	 * Shows only the loading screen, built from the sprites and text made in the resource
	 * callback, so that callback must come first. It then lets the device sensor choose any
	 * orientation.
	 */
	@Override
	public void a(org.andengine.e.c pOnCreateSceneCallback)
	{
		scene = new org.andengine.c.d.f(); 
		scene.c(titleBgSprite2);
		titleBgSprite2.a(screenHeight / 2);
		scene.c(titleBgSprite);
		
		scene.c(loadingSprite);
		loadingSprite.c(loadingText);
		loadingText.b((loadingSprite.e() - loadingText.e()) / 2, 
				loadingSprite.g() * 1.05f);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
		pOnCreateSceneCallback.a(scene);
	}

	/**
	 * No room assets are loaded here; a SetsTimerListener bound to this activity is handed to the
	 * engine and populating ends at once.
	 */
	@Override
	public void a(org.andengine.c.d.f pScene, org.andengine.e.d pOnPopulateSceneCallback)
	{
	    a_3.a(new org.andengine.b.b.d.b(0.1f, new SetsTimerListener(this)));

		pOnPopulateSceneCallback.a();	    	                                    
	}

	
	@Override
	public void a(org.andengine.e.b_2 pOnCreateResourcesCallback)
	{       
		// Must be set before any decodeSize or loadAtlasSetFiltered call, so that those reads
		// return bounds without decoding pixels.
		decodeOptions.inJustDecodeBounds = true;
        audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
	    
        setName = Preferences.getInstance().getReSol();
        maxTextureSize = Preferences.getInstance().getAtlasSize();
        maxAtlasArea = Preferences.getInstance().getMaxArea();
        zoomScale = Preferences.getInstance().getPercentRatio();
        
		// The font size scales with the stored ratio. Example: zoomScale 0.6 gives 28.2.
		loadingFont = createNamedFont("sans-serif", Typeface.BOLD,
				47 * zoomScale);
		loadingFont.i();
		
		loadingText = createTextEntity(0, 0, loadingFont, "Loading SETTINGS...\n" +
		              "Please Wait...");
		
		int[] titleSize = decodeSize("gfx/ST" + setName,
	    		                    "zsSpTitle+0-0$z.png");
		
		loadAtlasFolder("gfx/ST" + setName);
		splashAtlas = new org.andengine.opengl.d.a.a.a_2(p(), titleSize[0], titleSize[1], 
                org.andengine.opengl.d.g.f);
		splashTexture = org.andengine.opengl.d.a.a.b.a(splashAtlas, this, 
				                                       "zsSpTitle+0-0$z.png", 0, 0);
		splashAtlas.g();
		loadingSprite = createCenteredSprite(0.0f, 0.0f, splashTexture);
		
		
		loadAtlasFolder("gfx/STB" + setName);
		splashBgAtlas = new org.andengine.opengl.d.a.a.a_2(p(), (int)designWidth, 
				(int)designHeight, 
	                org.andengine.opengl.d.g.b);
		splashBgTexture = org.andengine.opengl.d.a.a.b.a(splashBgAtlas, this,
				                               "zsSpTitleBG+0-0$z.jpg", 0, 0);	                                                         		
		splashBgAtlas.g();
							
		titleBgSprite  = createCenteredSprite(0, 0, splashBgTexture);
		titleBgSprite2 = createCenteredSprite(0, 0, splashBgTexture);
		
		
		pOnCreateResourcesCallback.a();
	}
	
	
	/**
	 * Reads the view sizes and picks orientation from the current display rotation. The camera is
	 * built with the two sizes swapped in landscape. Example: minor 480 and major 800 give an
	 * 800x480 camera in landscape and 480x800 in portrait.
	 */
	@Override
	public org.andengine.b.c.b a() 
	{    
		screenWidth = Preferences.getInstance().getViewMinor();
	    screenHeight = Preferences.getInstance().getViewMajor();
	    
	    designWidth = Preferences.getInstance().getDefaultViewMinor();
	    designHeight = Preferences.getInstance().getDefaultViewMajor();
	    
		naturallyPortrait = Preferences.getInstance().isDevIsPortrait();
		defaultZoom = Preferences.getInstance().getScaleBgMinor();
		
		landscape = isLandscapeRotation();
				        
		org.andengine.b.c.b engineOptions;
		if (landscape)
		{
			this.camera = new org.andengine.b.a.b(0.0f, 0.0f, 
		              screenHeight, screenWidth);	
			engineOptions = new org.andengine.b.c.b(true, 
                org.andengine.b.c.e.LANDSCAPE_SENSOR, new 
                org.andengine.b.c.a.b(), this.camera);	
		}
		else
		{			                                   
		this.camera = new org.andengine.b.a.b(0, 0, screenWidth, screenHeight);
					
		engineOptions = new org.andengine.b.c.b(true, 
		                   org.andengine.b.c.e.PORTRAIT_SENSOR, new 
	                       org.andengine.b.c.a.b(), this.camera);
		}                                   
		
		engineOptions.d().a(true); 
		engineOptions.d().a().a(3);
		
		return engineOptions;
	}
	

	
	/**
	 * Decides orientation from the surface's width and height, replacing the rotation-based
	 * choice, and resets the camera to match. After buildScene it lays out the room, and the panel
	 * too when pendingTarget is set; before that it only places the loading screen, and only once
	 * its sprites exist.
	 */
	@Override
	public void a(org.andengine.opengl.util.e gl, int width, int
			height)
	{
		super.a(gl, width, height);
		
		if (width > height)
		{
			camera.b(0, 0, screenHeight, screenWidth);
			landscape = true;
		}
		else
		{
			camera.b(0, 0, screenWidth, screenHeight);
			landscape = false;
		}
		
		
		if (sceneBuilt)
		{
			updateLayout();
			
			if (pendingTarget != SceneType.NULL)
				layoutPanels();
		}
		else
		{
			if ((loadingSprite != null) && 
				(titleBgSprite != null) &&
				(titleBgSprite2 != null))	
			{
				 if (landscape)
				 {
					 GameUtils.applyStateToSprite(true, titleBgSprite2);
					 titleBgSprite.h(1.0f);
					 titleBgSprite.b(titleBgSprite2.s() - designWidth, 0);
					 loadingSprite.b((screenHeight - loadingSprite.e()) / 2, 
										(screenWidth - loadingSprite.g()) / 3.9f);		 
				 }
				 else
				 {
					 GameUtils.applyStateToSprite(false, titleBgSprite2);
					 titleBgSprite.h(defaultZoom);
				     titleBgSprite.b((screenWidth - titleBgSprite.e()) / 2, 
				    		           (screenHeight - titleBgSprite.g()) / 2);
				     loadingSprite.b((screenWidth - loadingSprite.e()) / 2, 
	        							(screenHeight - loadingSprite.g()) / 3.9f);
				 }
			}
		}
	}

	
	@Override
	protected void b() 
	{
		super.b();
	}
	
	
	@Override
	protected void onCreate(Bundle pSavedInstanceState)
	{
		super.onCreate(pSavedInstanceState);
	}

	
	
	@Override
	protected void onPause() 
	{  
		super.onPause();
	}

	
	@Override
	protected synchronized void onResume()
	{
		if (a_3 != null)
			super.onResume();
	}
	
	
	@Override
	public synchronized void d() 
	{
		if (a_3 != null)
		   super.d();
	}
	
	
	@Override
	protected void onDestroy() 
	{
		// Runs the collector before the superclass tears the activity down.
		System.gc();
		super.onDestroy();
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{	    
		boolean retval = false;
		
		switch(keyCode)
		{
			// Back closes the panel when a selection is under way and otherwise finishes the
			// activity; both cases consume the key, while every other key returns false.
			case KeyEvent.KEYCODE_BACK:
				if (event.getAction() == KeyEvent.ACTION_DOWN)
				{
					if (pendingTarget != SceneType.NULL)
						setEditMode(false);
					else
					    finish();
					
					retval = true;    
				}
				break;
			default: 
			    retval = false;
			    break;
		}
		
		return retval; 
	}
}
