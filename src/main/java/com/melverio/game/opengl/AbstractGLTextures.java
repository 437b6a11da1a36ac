/*
 * Uploads game textures to OpenGL in groups, one group per view. registerTextures sets the texture
 * table and then initTexturesIds finds, for each view id, the contiguous run of textures with that
 * viewId, storing its first and last index in _pos and sizing a GL name array for it; loadTextures
 * relies on both. loadTextures generates GL names for one view's run, decodes each image from the
 * assets, uploads it with linear filtering and writes the GL name back into the Texture so drawing
 * classes can bind it. The clear methods delete those names for one view or for every view.
 */
package com.melverio.game.opengl;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import com.melverio.game.cityjump.views.ViewsType;
import com.melverio.game.global.Constants;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

public abstract class AbstractGLTextures
{
    public static final int GROUP_DEFAULT = 0;
    /**
     * Indexed by each texture's folderId when building its asset path.
     */
    private static final String[] Folders = new String[] {"imgs_320_480/", "imgs_480_800/",
            "imgs_800_1200/"};

    protected int[][] gltextureIDs = null;

    protected Texture[] textures = null;

    protected int _textureIDsIndex;

    private int[][] _pos;

    private ViewsType _viewType;

    /**
     * registerTextures sets this back to 1.
     */
    public int SCREEN_CHOOSE = 1;

    private int _viewnum = Constants.VIEW_NUM;

    public void clearAllGLTextures(GL10 gl)
    {
        for (int i = 0; i < _viewnum; i++)
        {
            gl.glDeleteTextures(gltextureIDs[i].length, gltextureIDs[i], 0);
        }
    }

    public void clearGLTextures(GL10 gl, ViewsType viewType)
    {
        gl.glDeleteTextures(gltextureIDs[viewType._id].length, gltextureIDs[viewType._id], 0);
    }

    public Texture getGLTexture(int index)
    {
        return this.textures[index];
    }

    public ViewsType getViewType()
    {
        return _viewType;
    }

    public void loadTextures(Resources resource, GL10 gl, ViewsType viewType) throws IOException
    {
        _textureIDsIndex = viewType._id;

        // The range is inclusive: _pos entry {3, 7} gives length 5.
        int frontIndex = _pos[_textureIDsIndex][0];
        int endIndex = _pos[_textureIDsIndex][1];
        int length = endIndex - frontIndex + 1;

        gl.glEnable(GL10.GL_TEXTURE_2D);
        // gltextureIDs for this view was sized to exactly this length in initTexturesIds.
        gl.glGenTextures(length, gltextureIDs[_textureIDsIndex], 0);
        int i, textureIndex = 0, textureId;
        android.graphics.Bitmap bitmap;
        Texture texture;
        
        AssetManager am = resource.getAssets();
        for (i = frontIndex; i <= endIndex; i++)
        {
            texture = textures[i];

            // The path is drawable/, then the folder for folderId, the view's _view name and a
            // slash, then the file name.
            InputStream is = am.open("drawable/" + getFolder(texture) + texture.fileName);

            bitmap = BitmapFactory.decodeStream(is);
            is.close();

            textureId = gltextureIDs[_textureIDsIndex][textureIndex];

            gl.glBindTexture(GL10.GL_TEXTURE_2D, gltextureIDs[_textureIDsIndex][textureIndex]);

            gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
            gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);

            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
            // Reading the GL error resets the error flag; the returned value is not examined.
            gl.glGetError();

            // After texImage2D the pixels live in GL, so the Java bitmap's memory can be released.
            bitmap.recycle();

            textureIndex++;

            // Drawing classes bind this name, so a texture has no valid GL name until its view is
            // loaded.
            texture.textureId = textureId;
        }
    }

    private String getFolder(Texture texture)
    {
        return Folders[texture.folderId] + ViewsType.values()[texture.viewId]._view + "/";
    }

    protected void registerTextures(Texture[] globletextures, Texture[] menutextures,
            Texture[] gametextures)
    {
             textures = menutextures;

            int width = Constants.DESIGNED_SCREEN_WIDTH;
            int height = Constants.DESIGNED_SCREEN_HEIGHT;
            SCREEN_CHOOSE = 1;

        // Must run before Constants.initGame and uses the textures field set just above.
        initTexturesIds();
        Constants.initGame(width, height, textures);
    }

    private void initTexturesIds()
    {
        // Requires every view id from 0 to _viewnum - 1 to have at least one texture, in one
        // contiguous run, in ascending order; a view with no texture sends frontIndex past the
        // array end. Example: viewIds {0, 0, 1, 1, 1} give _pos {0, 1} and {2, 4}.
        _pos = new int[_viewnum][2];
        int frontIndex = 0;
        int endIndex = 0;
        boolean from = false;

        gltextureIDs = new int[_viewnum][];

        for (int i = 0; i < _viewnum; i++)
        {
            while (!from)
            {
                if (textures[frontIndex].viewId == i)
                {
                    from = true;
                    endIndex = frontIndex;
                }
                else
                {
                    frontIndex++;
                }
            }

            while (from)
            {
                // The length check comes first so the last run ends without reading beyond the
                // array.
                if (endIndex + 1 != textures.length && textures[endIndex + 1].viewId == i)
                {
                    endIndex++;
                }
                else
                {
                    from = false;
                }
            }
            _pos[i][0] = frontIndex;
            _pos[i][1] = endIndex;

            gltextureIDs[i] = new int[endIndex - frontIndex + 1];

            // The next view's search starts just after this run.
            frontIndex = endIndex + 1;
        }
    }
}
