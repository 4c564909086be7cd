/*
 * Sets up a GlFilter that draws with two extra textures and several extra uniforms. The
 * constructor passes one decoded string and the text of an asset file to the GlFilter constructor.
 * After the parent builds the program, initProgram looks up five uniform locations, loads both
 * textures and resets three float parameters. destroy releases the parent's resources and then
 * deletes both textures.
 */
package app.gl.filter.preview;

import android.content.Context;
import android.opengl.GLES30;

import app.gl.filter.GlFilter;
import app.render.gl.GlUtil;
import app.text.strings.codec.table.StringLookup;
import common.support.encoding.strings.ByteStrings;

/**
 * 自定义纹理过滤器的实现
 */
public class TextureFilter extends GlFilter {

    /**
     * Filled by initProgram from the linked program; a value of -1 means the program has no active
     * uniform with that name.
     */
    public int textureLocation; // 纹理位置
    public int sizeLocation; // 纹理尺寸位置
    public int strengthLocation; // 强度位置
    public int offsetLocation; // 偏移位置
    public int scaleLocation; // 缩放位置

    /**
     * Texture names from GlUtil.loadTexture; they stay 0 until initProgram runs.
     */
    public int firstTexture; // 第一个纹理
    public int secondTexture; // 第二个纹理
    public float contrast; // 对比度
    public float sharpness; // 锐化程度
    public float intensity; // 强度

    public TextureFilter(Context context) {
        // The second argument is read from the app's assets through the context, so the context
        // must be able to open assets when the filter is built.
        super(context, ByteStrings.decode(new byte[]{}, 114), GlUtil.readAssetText(context, StringLookup.lookup(new byte[]{}, 27)));
    }

    @Override
    public void destroy() {
        super.destroy(); // 调用父类销毁方法
        // Both names go to one delete call; glDeleteTextures ignores 0, so calling destroy before
        // initProgram deletes no texture.
        int[] textures = {firstTexture, secondTexture}; // 纹理数组
        GLES30.glDeleteTextures(2, textures, 0); // 删除纹理
    }

    @Override
    public void initProgram() {
        super.initProgram(); // 调用父类初始化方法
        // The program field is read only after super.initProgram() has run, so the lookups see the
        // program that was just built.
        textureLocation = GLES30.glGetUniformLocation(program, StringLookup.lookup(new byte[]{}, 59)); // 获取纹理位置
        sizeLocation = GLES30.glGetUniformLocation(program, StringLookup.lookup(new byte[]{}, 232)); // 获取尺寸位置
        strengthLocation = GLES30.glGetUniformLocation(program, ByteStrings.decode(new byte[]{}, 97)); // 获取强度位置
        offsetLocation = GLES30.glGetUniformLocation(program, StringLookup.lookup(new byte[]{}, 240)); // 获取偏移位置
        scaleLocation = GLES30.glGetUniformLocation(program, StringLookup.lookup(new byte[]{}, 235)); // 获取缩放位置
        // 加载纹理
        firstTexture = GlUtil.loadTexture(context, ByteStrings.decode(new byte[]{}, 93));
        secondTexture = GlUtil.loadTexture(context, StringLookup.lookup(new byte[]{}, 73));
        // Every call to initProgram puts these values back, overwriting anything set earlier.
        contrast = 1.040816F; // 初始化对比度
        sharpness = 0.01960784F; // 初始化锐化程度
        intensity = 1.0F; // 初始化强度
    }
}
