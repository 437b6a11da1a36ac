/*
 * A single textured quad. Every constructor allocates one quad's buffers and copies in the shared
 * indices. The constructors that take a texture then fill the vertices and texture coordinates
 * through the texture or TextureUtil and copy the texture's width and height. resetTexture rebinds
 * a new texture into the same buffers.
 */
package com.melverio.game.view;

import com.melverio.game.model3d.Texture;
import com.melverio.game.model3d.TransformMatrix;

public class Frame extends CommonFrame {

	public Frame() {
		super();
		initAsSingleFrame();
		_indicesBytes.put(INDICES_BYTES);
		// put advances the buffer position, and GL reads from the current position, so the buffer
		// is rewound to 0.
		_indicesBytes.position(0);
		// The no-texture constructor fills only the texture coordinates. The vertices stay unset
		// until something else fills them.
		_textureBytes.put(TEXTURE_ARRAY);
		_textureBytes.position(0);
	}

	public Frame(Texture texture) {
		super();
		initAsSingleFrame();
		_texture = texture;
		_indicesBytes.put(INDICES_BYTES);
		_indicesBytes.position(0);
		texture.bindVisiable(_verticesBytes, _textureBytes);
		_width = texture._width;
		_height = texture._height;
	}
	
	public Frame(Texture texture, TransformMatrix tm) {
		super();
		initAsSingleFrame();
		_texture = texture;
		_indicesBytes.put(INDICES_BYTES);
		_indicesBytes.position(0);
		texture.bindVisiable(tm, _verticesBytes, _textureBytes);
		_width = texture._width;
		_height = texture._height;
	}
	
	
	public Frame(Texture texture, float width, float height) {
		super();
		initAsSingleFrame();
		_texture = texture;
		_indicesBytes.put(INDICES_BYTES);
		_indicesBytes.position(0);
		TextureUtil.bindTexture(_verticesBytes, _textureBytes, width, height, texture);
		_width = texture._width;
		_height = texture._height;
	}

	public void resetTexture(Texture texture) {
		_texture = texture;
		_width = texture._width;
		_height = texture._height;
		texture.bindVisiable(_verticesBytes, _textureBytes);
	}

}
