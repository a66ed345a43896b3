package welvilor;

class _158
{
    int _2 = 0;
    int _3 = 0;
    int _4 = 0;
    int _6 = 0;
    int _7 = 0;
    int _8 = 0;
    int _139 = 0;
    int _9 = 0;

    int _25()
    {
        int saved = _9;
        _9 = 0;

        int sum = Convert.checkSum(buildText());

        _9 = saved;
        return sum;
    }

    private String buildText()
    {
        return
            KeyCodec.wordText(_2) +
            KeyCodec.intText(_3) +
            KeyCodec.byteText(_4) +
            KeyCodec.byteText(_6) +
            KeyCodec.wordText(_7) +
            KeyCodec.wordText(_8) +
            KeyCodec.wordText(_139) +
            KeyCodec.byteText(_9);
    }

    String _39()
    {
        return KeyCodec.toHex(KeyCodec.chain(buildText())).toLowerCase();
    }
}
