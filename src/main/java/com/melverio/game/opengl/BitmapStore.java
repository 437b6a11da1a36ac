/*
 * Caches Bitmap objects by texture id so each id builds its buffers once. load and loadProps look
 * up the id with a reusable key under the object's lock and, on a miss, build a Bitmap and store
 * it. getBitmap resolves one slot of a caller-held series array and fills an empty slot through
 * load.
 */
package com.melverio.game.opengl;

import com.melverio.game.cityjump.GLTextures;

import java.util.HashMap;

public class BitmapStore{
    private Bitmap _result;
    /**
     * Mutated for each lookup to avoid allocating; a fresh key is stored on insert because a
     * stored key must not change, or its hash would no longer match its bucket.
     */
    private final BitmapKey _tempKey = new BitmapKey(0);
    private HashMap<BitmapKey, Bitmap> _cache;

    public BitmapStore()
    {
        _cache = new HashMap<BitmapKey, Bitmap>();
    }

    public synchronized Bitmap load(GLTextures _textures, int id)
    {

        _result = _cache.get(_tempKey.setId(id));

        if (_result == null)
        {
            _result = new Bitmap(_textures, id);
            _cache.put(new BitmapKey(id), _result);
        }

        return _result;
    }
    
    public synchronized Bitmap loadProps(GLTextures _textures, int id)
    {

        _result = _cache.get(_tempKey.setId(id));

        if (_result == null)
        {
            _result = new Bitmap(_textures, id);
            _cache.put(new BitmapKey(id), _result);
        }

        return _result;
    }

    /**
     * series and resids are parallel: slot i is filled from resource id resids[i].
     */
    public Bitmap getBitmap(GLTextures _textures, Bitmap[] series, int[] resids, int index, boolean isLoop)
    {

        // With looping, index 5 over 3 slots gives 2; without it, any index past the end uses the
        // last slot.
        if (isLoop)
        {
            index = index % series.length;
        }
        else if (index >= series.length)
        {
            index = series.length - 1;
        }

        _result = series[index];

        if (_result == null)
        {
            _result = load(_textures, resids[index]);
            series[index] = _result;
        }
        return _result;
    }

    private class BitmapKey
    {
        int _id;

        public BitmapKey(int id)
        {
            _id = id;
        }

        /**
         * Hash and equality both use _id alone, so two keys with the same id match.
         */
        public int hashCode()
        {
            return _id;
        }

        public BitmapKey setId(int id)
        {
            _id = id;
            return this;
        }

        public boolean equals(Object o)
        {
            return (o instanceof BitmapKey) && (this._id == ((BitmapKey)o)._id);
        }
    }
}
